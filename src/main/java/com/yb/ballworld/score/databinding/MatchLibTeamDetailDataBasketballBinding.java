/*
 * Binds the match_lib_team_detail_data_basketball layout, whose root is a NestedScrollView, to a
 * holder exposing nine required descendants: two HorizontalScrollViews, an ImageView, two
 * LinearLayouts, a PlaceholderView, two RecyclerViews and a SmartRefreshLayout. The inflate
 * overloads inflate the layout detached and, on request, add it to the parent before handing it to
 * bind. bind resolves the descendants one id at a time in a fixed order. It either returns a
 * holder with all of them set or throws naming the first id not found.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.score.R;

public final class MatchLibTeamDetailDataBasketballBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot with its concrete NestedScrollView type,
   * so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final HorizontalScrollView flScheduleRoundContainer;

  @NonNull
  public final HorizontalScrollView hscroll;

  @NonNull
  public final ImageView ivAnimationView;

  @NonNull
  public final LinearLayout llAvg;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final RecyclerView rcInfo;

  @NonNull
  public final RecyclerView rcPlayer;

  @NonNull
  public final SmartRefreshLayout srlMatchLibRefreshLayout;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so none of the fields is
   * null on a constructed instance.
   */
  private MatchLibTeamDetailDataBasketballBinding(@NonNull NestedScrollView rootView,
      @NonNull HorizontalScrollView flScheduleRoundContainer,
      @NonNull HorizontalScrollView hscroll, @NonNull ImageView ivAnimationView,
      @NonNull LinearLayout llAvg, @NonNull LinearLayout llTabs,
      @NonNull PlaceholderView placeholder, @NonNull RecyclerView rcInfo,
      @NonNull RecyclerView rcPlayer, @NonNull SmartRefreshLayout srlMatchLibRefreshLayout) {
    this.rootView = rootView;
    this.flScheduleRoundContainer = flScheduleRoundContainer;
    this.hscroll = hscroll;
    this.ivAnimationView = ivAnimationView;
    this.llAvg = llAvg;
    this.llTabs = llTabs;
    this.placeholder = placeholder;
    this.rcInfo = rcInfo;
    this.rcPlayer = rcPlayer;
    this.srlMatchLibRefreshLayout = srlMatchLibRefreshLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchLibTeamDetailDataBasketballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchLibTeamDetailDataBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without attaching it. addView below does the attaching, and it throws if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.match_lib_team_detail_data_basketball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchLibTeamDetailDataBasketballBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for all nine lookups: any failed check breaks out to the
    // exception below, while success returns from inside the block.
    missingId: {
      id = R.id.fl_schedule_round_container;
      HorizontalScrollView flScheduleRoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (flScheduleRoundContainer == null) {
        break missingId;
      }

      id = R.id.hscroll;
      HorizontalScrollView hscroll = ViewBindings.findChildViewById(rootView, id);
      if (hscroll == null) {
        break missingId;
      }

      id = R.id.iv_animation_view;
      ImageView ivAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimationView == null) {
        break missingId;
      }

      id = R.id.ll_avg;
      LinearLayout llAvg = ViewBindings.findChildViewById(rootView, id);
      if (llAvg == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.rc_info;
      RecyclerView rcInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcInfo == null) {
        break missingId;
      }

      id = R.id.rc_player;
      RecyclerView rcPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rcPlayer == null) {
        break missingId;
      }

      // This is the last lookup; if only the SmartRefreshLayout is missing, the eight views
      // already found are dropped and the exception names srl_match_lib_refresh_layout.
      id = R.id.srl_match_lib_refresh_layout;
      SmartRefreshLayout srlMatchLibRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlMatchLibRefreshLayout == null) {
        break missingId;
      }

      return new MatchLibTeamDetailDataBasketballBinding((NestedScrollView) rootView,
          flScheduleRoundContainer, hscroll, ivAnimationView, llAvg, llTabs, placeholder, rcInfo,
          rcPlayer, srlMatchLibRefreshLayout);
    }
    // id holds whichever resource id was assigned just before the failed lookup, and
    // getResourceName renders it in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
