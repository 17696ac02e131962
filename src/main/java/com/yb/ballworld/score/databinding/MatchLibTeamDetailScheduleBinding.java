/*
 * Holds typed references to nine views of a layout rooted in a FrameLayout: three Buttons, three
 * LinearLayouts, a PlaceholderView, a RecyclerView and a SmartRefreshLayout. Both inflate
 * overloads produce a view and pass it to bind. bind finds each child by id in a fixed order and
 * hands the set to the private constructor, or throws NullPointerException for the first id not
 * found. The caller then works with the fields directly and places getRoot in its own hierarchy.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.score.R;

public final class MatchLibTeamDetailScheduleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnAwayPlace;

  @NonNull
  public final Button btnHostPlace;

  /**
   * Found under R.id.fl_schedule_round_container and typed LinearLayout; if the layout declares a
   * class there that is not a LinearLayout, the generic lookup result fails its assignment with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout flScheduleRoundContainer;

  @NonNull
  public final LinearLayout linerZhuge;

  @NonNull
  public final LinearLayout llTabs;

  /**
   * PlaceholderView and SmartRefreshLayout are not platform widgets, so the layout must declare
   * these classes or subclasses of them for the assignments in bind to succeed.
   */
  @NonNull
  public final PlaceholderView pvMatchLibPlaceholder;

  @NonNull
  public final RecyclerView rcvMatchLibContainer;

  @NonNull
  public final SmartRefreshLayout srlMatchLibRefreshLayout;

  private MatchLibTeamDetailScheduleBinding(@NonNull FrameLayout rootView, @NonNull Button btnAll,
      @NonNull Button btnAwayPlace, @NonNull Button btnHostPlace,
      @NonNull LinearLayout flScheduleRoundContainer, @NonNull LinearLayout linerZhuge,
      @NonNull LinearLayout llTabs, @NonNull PlaceholderView pvMatchLibPlaceholder,
      @NonNull RecyclerView rcvMatchLibContainer,
      @NonNull SmartRefreshLayout srlMatchLibRefreshLayout) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnAwayPlace = btnAwayPlace;
    this.btnHostPlace = btnHostPlace;
    this.flScheduleRoundContainer = flScheduleRoundContainer;
    this.linerZhuge = linerZhuge;
    this.llTabs = llTabs;
    this.pvMatchLibPlaceholder = pvMatchLibPlaceholder;
    this.rcvMatchLibContainer = rcvMatchLibContainer;
    this.srlMatchLibRefreshLayout = srlMatchLibRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchLibTeamDetailScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchLibTeamDetailScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; when attachment is requested it is done by addView, so
    // bind still receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.match_lib_team_detail_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchLibTeamDetailScheduleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The nine lookups run in alphabetical id order; for example, if ll_tabs and btn_host_place
    // were both absent, btn_host_place, third in line, is the one reported.
    missingId: {
      id = R.id.btn_all;
      Button btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_away_place;
      Button btnAwayPlace = ViewBindings.findChildViewById(rootView, id);
      if (btnAwayPlace == null) {
        break missingId;
      }

      id = R.id.btn_host_place;
      Button btnHostPlace = ViewBindings.findChildViewById(rootView, id);
      if (btnHostPlace == null) {
        break missingId;
      }

      id = R.id.fl_schedule_round_container;
      LinearLayout flScheduleRoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (flScheduleRoundContainer == null) {
        break missingId;
      }

      id = R.id.liner_zhuge;
      LinearLayout linerZhuge = ViewBindings.findChildViewById(rootView, id);
      if (linerZhuge == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.pv_match_lib_placeholder;
      PlaceholderView pvMatchLibPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (pvMatchLibPlaceholder == null) {
        break missingId;
      }

      id = R.id.rcv_match_lib_container;
      RecyclerView rcvMatchLibContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcvMatchLibContainer == null) {
        break missingId;
      }

      // Last lookup; the holder is built only after it succeeds, so a partly matched layout never
      // yields an instance.
      id = R.id.srl_match_lib_refresh_layout;
      SmartRefreshLayout srlMatchLibRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlMatchLibRefreshLayout == null) {
        break missingId;
      }

      return new MatchLibTeamDetailScheduleBinding((FrameLayout) rootView, btnAll, btnAwayPlace,
          btnHostPlace, flScheduleRoundContainer, linerZhuge, llTabs, pvMatchLibPlaceholder,
          rcvMatchLibContainer, srlMatchLibRefreshLayout);
    }
    // Shared failure path for all nine lookups, using the id left by the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
