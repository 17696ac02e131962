/*
 * Binds the fragment_mission_list layout to typed fields. inflate builds the view tree from the
 * layout resource, optionally attaches it to a parent, and hands the root to bind. bind looks up
 * six required child views by resource ID and packs them, with the root, into a binding whose
 * fields cannot be reassigned. bind either returns a binding with every field set or throws, so
 * callers never get a partly filled one. The root must be a RelativeLayout, because bind casts it
 * without a check.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.TableList;

public final class FragmentMissionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llHasMoneyData;

  @NonNull
  public final LinearLayout llHasTicketData;

  @NonNull
  public final LinearLayout llMissionHasDataList;

  @NonNull
  public final RelativeLayout rlEmptyLayout;

  @NonNull
  public final TableList tableMissionMoney;

  @NonNull
  public final TableList tableMissionTicket;

  private FragmentMissionListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llHasMoneyData, @NonNull LinearLayout llHasTicketData,
      @NonNull LinearLayout llMissionHasDataList, @NonNull RelativeLayout rlEmptyLayout,
      @NonNull TableList tableMissionMoney, @NonNull TableList tableMissionTicket) {
    this.rootView = rootView;
    this.llHasMoneyData = llHasMoneyData;
    this.llHasTicketData = llHasTicketData;
    this.llMissionHasDataList = llMissionHasDataList;
    this.rlEmptyLayout = rlEmptyLayout;
    this.tableMissionMoney = tableMissionMoney;
    this.tableMissionTicket = tableMissionTicket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, inflation has no container to take layout params from, so the caller
    // must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false here and done by hand below, so parent only supplies
    // layout params during inflation. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mission_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. Lookups run in field order, so if several views are missing only the first is
    // reported: ll_has_money_data comes before ll_has_ticket_data, and so on.
    missingId: {
      id = R.id.ll_has_money_data;
      LinearLayout llHasMoneyData = ViewBindings.findChildViewById(rootView, id);
      if (llHasMoneyData == null) {
        break missingId;
      }

      id = R.id.ll_has_ticket_data;
      LinearLayout llHasTicketData = ViewBindings.findChildViewById(rootView, id);
      if (llHasTicketData == null) {
        break missingId;
      }

      id = R.id.ll_mission_has_data_list;
      LinearLayout llMissionHasDataList = ViewBindings.findChildViewById(rootView, id);
      if (llMissionHasDataList == null) {
        break missingId;
      }

      id = R.id.rl_empty_layout;
      RelativeLayout rlEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyLayout == null) {
        break missingId;
      }

      id = R.id.table_mission_money;
      TableList tableMissionMoney = ViewBindings.findChildViewById(rootView, id);
      if (tableMissionMoney == null) {
        break missingId;
      }

      id = R.id.table_mission_ticket;
      TableList tableMissionTicket = ViewBindings.findChildViewById(rootView, id);
      if (tableMissionTicket == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. Any other root type throws
      // ClassCastException here, even after all six children were found.
      return new FragmentMissionListBinding((RelativeLayout) rootView, llHasMoneyData,
          llHasTicketData, llMissionHasDataList, rlEmptyLayout, tableMissionMoney,
          tableMissionTicket);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the exception message names the absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
