/*
 * Turns the score_fragment_match_lib_schedule layout into typed references to its FrameLayout root
 * and eight descendant views. Both inflate overloads create the view tree and pass its root to
 * bind, so bind is the one place where views are looked up and checked. bind resolves the ids one
 * after another in a fixed order. The first id with no matching view ends the lookup with a
 * NullPointerException that carries that id's resource name. As a result, every binding it returns
 * holds a non-null reference in every field and keeps no other state.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.score.R;

public final class ScoreFragmentMatchLibScheduleBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object that bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flScheduleRoundContainer;

  @NonNull
  public final TextView ivScheduleLastRound;

  @NonNull
  public final TextView ivScheduleNextRound;

  @NonNull
  public final LinearLayout llScheduleRoundSelect;

  @NonNull
  public final PlaceholderView pvMatchLibPlaceholder;

  @NonNull
  public final RecyclerView rcvMatchLibContainer;

  @NonNull
  public final SmartRefreshLayout srlMatchLibRefreshLayout;

  @NonNull
  public final TextView tvScheduleRoundName;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all eight
   * lookups have returned non-null views.
   */
  private ScoreFragmentMatchLibScheduleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flScheduleRoundContainer, @NonNull TextView ivScheduleLastRound,
      @NonNull TextView ivScheduleNextRound, @NonNull LinearLayout llScheduleRoundSelect,
      @NonNull PlaceholderView pvMatchLibPlaceholder, @NonNull RecyclerView rcvMatchLibContainer,
      @NonNull SmartRefreshLayout srlMatchLibRefreshLayout, @NonNull TextView tvScheduleRoundName) {
    this.rootView = rootView;
    this.flScheduleRoundContainer = flScheduleRoundContainer;
    this.ivScheduleLastRound = ivScheduleLastRound;
    this.ivScheduleNextRound = ivScheduleNextRound;
    this.llScheduleRoundSelect = llScheduleRoundSelect;
    this.pvMatchLibPlaceholder = pvMatchLibPlaceholder;
    this.rcvMatchLibContainer = rcvMatchLibContainer;
    this.srlMatchLibRefreshLayout = srlMatchLibRefreshLayout;
    this.tvScheduleRoundName = tvScheduleRoundName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view given to bind, unchanged. When inflate was called with attachToParent
    // false, this is the view the caller must add to a hierarchy itself.
    return rootView;
  }

  @NonNull
  public static ScoreFragmentMatchLibScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreFragmentMatchLibScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches. A non-null parent here only lets the root's layout
    // attributes become layout params, and any attaching happens on the next line.
    View root = inflater.inflate(R.layout.score_fragment_match_lib_schedule, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ScoreFragmentMatchLibScheduleBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    // id is set just before each lookup, so when a break leaves the block it still holds the id
    // that was not found.
    missingId: {
      // The order of these checks decides which id is reported when several are absent. For
      // example, if pv_match_lib_placeholder and tv_schedule_round_name are both missing, the
      // fifth check breaks out and the message names pv_match_lib_placeholder.
      id = R.id.fl_schedule_round_container;
      FrameLayout flScheduleRoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (flScheduleRoundContainer == null) {
        break missingId;
      }

      id = R.id.iv_schedule_last_round;
      TextView ivScheduleLastRound = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduleLastRound == null) {
        break missingId;
      }

      id = R.id.iv_schedule_next_round;
      TextView ivScheduleNextRound = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduleNextRound == null) {
        break missingId;
      }

      id = R.id.ll_schedule_round_select;
      LinearLayout llScheduleRoundSelect = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleRoundSelect == null) {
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

      id = R.id.srl_match_lib_refresh_layout;
      SmartRefreshLayout srlMatchLibRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlMatchLibRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_schedule_round_name;
      TextView tvScheduleRoundName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleRoundName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the root itself to be a
      // FrameLayout; any other type throws ClassCastException here instead of the missing-view
      // error.
      return new ScoreFragmentMatchLibScheduleBinding((FrameLayout) rootView,
          flScheduleRoundContainer, ivScheduleLastRound, ivScheduleNextRound,
          llScheduleRoundSelect, pvMatchLibPlaceholder, rcvMatchLibContainer,
          srlMatchLibRefreshLayout, tvScheduleRoundName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
