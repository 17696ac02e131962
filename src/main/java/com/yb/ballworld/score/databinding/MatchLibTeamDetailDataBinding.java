/*
 * Holds typed references to the views of the match_lib_team_detail_data layout: a RelativeLayout
 * root containing four LinearLayout containers and a SmartRefreshLayout. Both inflate overloads
 * end in bind, which is the only place that looks up the children by id and builds an instance. A
 * caller can therefore either inflate here or pass an already inflated root to bind, and getRoot
 * returns that same root.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.score.R;

public final class MatchLibTeamDetailDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout flScheduleRoundContainer;

  @NonNull
  public final LinearLayout llAvg;

  @NonNull
  public final LinearLayout llContains;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final SmartRefreshLayout srlMatchLibRefreshLayout;

  private MatchLibTeamDetailDataBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout flScheduleRoundContainer, @NonNull LinearLayout llAvg,
      @NonNull LinearLayout llContains, @NonNull LinearLayout llTabs,
      @NonNull SmartRefreshLayout srlMatchLibRefreshLayout) {
    this.rootView = rootView;
    this.flScheduleRoundContainer = flScheduleRoundContainer;
    this.llAvg = llAvg;
    this.llContains = llContains;
    this.llTabs = llTabs;
    this.srlMatchLibRefreshLayout = srlMatchLibRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchLibTeamDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchLibTeamDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root rather than the parent,
    // which bind needs; the parent still supplies layout parameters, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.match_lib_team_detail_data, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchLibTeamDetailDataBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a failed lookup leaves the missing id for the error below.
    int id;
    // The lookups run in the order listed, and the first null breaks out of this block; for
    // example, if both ll_avg and ll_tabs are absent, the error names ll_avg and ll_tabs is never
    // looked up.
    missingId: {
      id = R.id.fl_schedule_round_container;
      LinearLayout flScheduleRoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (flScheduleRoundContainer == null) {
        break missingId;
      }

      id = R.id.ll_avg;
      LinearLayout llAvg = ViewBindings.findChildViewById(rootView, id);
      if (llAvg == null) {
        break missingId;
      }

      id = R.id.ll_contains;
      LinearLayout llContains = ViewBindings.findChildViewById(rootView, id);
      if (llContains == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.srl_match_lib_refresh_layout;
      SmartRefreshLayout srlMatchLibRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlMatchLibRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new MatchLibTeamDetailDataBinding((RelativeLayout) rootView, flScheduleRoundContainer,
          llAvg, llContains, llTabs, srlMatchLibRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
