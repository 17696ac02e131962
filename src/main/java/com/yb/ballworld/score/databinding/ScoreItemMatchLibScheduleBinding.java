/*
 * Holds typed references to the views of the schedule list-item layout: a root FrameLayout, three
 * LinearLayout containers and seventeen TextViews. The inflate methods create the layout and hand
 * its root to bind, and bind can also be called on a root inflated elsewhere. bind uses the root
 * itself as flItemScheduleRoot instead of searching for it. It then resolves the other twenty
 * views in declaration order and throws with the resource name of the first one missing. The root
 * must be a FrameLayout; the cast is the first step of bind, before any lookup.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

public final class ScoreItemMatchLibScheduleBinding implements ViewBinding {
  /**
   * Same object as flItemScheduleRoot; this private copy backs getRoot, while the public field
   * exposes the same view to callers.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Never looked up by id: bind assigns the root view here, so it is identical to getRoot() and
   * any change to it affects the whole item.
   */
  @NonNull
  public final FrameLayout flItemScheduleRoot;

  @NonNull
  public final LinearLayout llItemScheduleScoreContainer;

  @NonNull
  public final LinearLayout llLastItem;

  @NonNull
  public final LinearLayout llLastSecondItem;

  @NonNull
  public final TextView tvItemMatchBigSmall;

  @NonNull
  public final TextView tvItemMatchBigSmallResult;

  @NonNull
  public final TextView tvItemMatchCorners;

  @NonNull
  public final TextView tvItemMatchCornersHg;

  @NonNull
  public final TextView tvItemMatchDate;

  @NonNull
  public final TextView tvItemMatchGuestName;

  @NonNull
  public final TextView tvItemMatchGuestRank;

  @NonNull
  public final TextView tvItemMatchGuestRedCard;

  @NonNull
  public final TextView tvItemMatchHalfScore;

  @NonNull
  public final TextView tvItemMatchHostName;

  @NonNull
  public final TextView tvItemMatchHostRank;

  @NonNull
  public final TextView tvItemMatchHostRedCard;

  @NonNull
  public final TextView tvItemMatchRangQiu;

  @NonNull
  public final TextView tvItemMatchRangQiuResult;

  @NonNull
  public final TextView tvItemMatchTime;

  @NonNull
  public final TextView tvItemMatchVs;

  @NonNull
  public final TextView tvItemMatchWholeScore;

  /**
   * Private, so only bind creates instances, and only after every child has been found non-null.
   */
  private ScoreItemMatchLibScheduleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flItemScheduleRoot,
      @NonNull LinearLayout llItemScheduleScoreContainer, @NonNull LinearLayout llLastItem,
      @NonNull LinearLayout llLastSecondItem, @NonNull TextView tvItemMatchBigSmall,
      @NonNull TextView tvItemMatchBigSmallResult, @NonNull TextView tvItemMatchCorners,
      @NonNull TextView tvItemMatchCornersHg, @NonNull TextView tvItemMatchDate,
      @NonNull TextView tvItemMatchGuestName, @NonNull TextView tvItemMatchGuestRank,
      @NonNull TextView tvItemMatchGuestRedCard, @NonNull TextView tvItemMatchHalfScore,
      @NonNull TextView tvItemMatchHostName, @NonNull TextView tvItemMatchHostRank,
      @NonNull TextView tvItemMatchHostRedCard, @NonNull TextView tvItemMatchRangQiu,
      @NonNull TextView tvItemMatchRangQiuResult, @NonNull TextView tvItemMatchTime,
      @NonNull TextView tvItemMatchVs, @NonNull TextView tvItemMatchWholeScore) {
    this.rootView = rootView;
    this.flItemScheduleRoot = flItemScheduleRoot;
    this.llItemScheduleScoreContainer = llItemScheduleScoreContainer;
    this.llLastItem = llLastItem;
    this.llLastSecondItem = llLastSecondItem;
    this.tvItemMatchBigSmall = tvItemMatchBigSmall;
    this.tvItemMatchBigSmallResult = tvItemMatchBigSmallResult;
    this.tvItemMatchCorners = tvItemMatchCorners;
    this.tvItemMatchCornersHg = tvItemMatchCornersHg;
    this.tvItemMatchDate = tvItemMatchDate;
    this.tvItemMatchGuestName = tvItemMatchGuestName;
    this.tvItemMatchGuestRank = tvItemMatchGuestRank;
    this.tvItemMatchGuestRedCard = tvItemMatchGuestRedCard;
    this.tvItemMatchHalfScore = tvItemMatchHalfScore;
    this.tvItemMatchHostName = tvItemMatchHostName;
    this.tvItemMatchHostRank = tvItemMatchHostRank;
    this.tvItemMatchHostRedCard = tvItemMatchHostRedCard;
    this.tvItemMatchRangQiu = tvItemMatchRangQiu;
    this.tvItemMatchRangQiuResult = tvItemMatchRangQiuResult;
    this.tvItemMatchTime = tvItemMatchTime;
    this.tvItemMatchVs = tvItemMatchVs;
    this.tvItemMatchWholeScore = tvItemMatchWholeScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root given to bind, the same reference as flItemScheduleRoot.
    return rootView;
  }

  @NonNull
  public static ScoreItemMatchLibScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached; the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreItemMatchLibScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new view rather than the parent; the
    // parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.score_item_match_lib_schedule, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind reads from the freshly inflated root, so a layout lacking any required id fails here
    // instead of when a field is first used.
    return bind(root);
  }

  @NonNull
  public static ScoreItemMatchLibScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Because the cast comes before any lookup, a root that is not a FrameLayout fails with
      // ClassCastException and no id is reported; the root needs no presence check since it is the
      // argument itself.
      FrameLayout flItemScheduleRoot = (FrameLayout) rootView;

      id = R.id.ll_item_schedule_score_container;
      // findChildViewById searches the root's children and their descendants and returns the first
      // view carrying the id; the root itself is not checked.
      LinearLayout llItemScheduleScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (llItemScheduleScoreContainer == null) {
        break missingId;
      }

      id = R.id.llLastItem;
      LinearLayout llLastItem = ViewBindings.findChildViewById(rootView, id);
      if (llLastItem == null) {
        break missingId;
      }

      id = R.id.llLastSecondItem;
      LinearLayout llLastSecondItem = ViewBindings.findChildViewById(rootView, id);
      if (llLastSecondItem == null) {
        break missingId;
      }

      id = R.id.tv_item_match_big_small;
      TextView tvItemMatchBigSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMatchBigSmall == null) {
        break missingId;
      }

      id = R.id.tv_item_match_big_small_result;
      TextView tvItemMatchBigSmallResult = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMatchBigSmallResult == null) {
        break missingId;
      }

      id = R.id.tv_item_match_corners;
      TextView tvItemMatchCorners = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMatchCorners == null) {
        break missingId;
      }

      id = R.id.tv_item_match_corners_hg;
      TextView tvItemMatchCornersHg = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMatchCornersHg == null) {
        break missingId;
      }

      id = R.id.tv_item_match_date;
      TextView tvItemMatchDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMatchDate == null) {
        break missingId;
      }

      id = R.id.tv_item_match_guest_name;
      TextView tvItemMatchGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMatchGuestName == null) {
        break missingId;
      }

      id = R.id.tv_item_match_guest_rank;
      TextView tvItemMatchGuestRank = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMatchGuestRank == null) {
        break missingId;
      }

      id = R.id.tv_item_match_guest_red_card;
      TextView tvItemMatchGuestRedCard = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMatchGuestRedCard == null) {
        break missingId;
      }

      id = R.id.tv_item_match_half_score;
      TextView tvItemMatchHalfScore = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMatchHalfScore == null) {
        break missingId;
      }

      id = R.id.tv_item_match_host_name;
      TextView tvItemMatchHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMatchHostName == null) {
        break missingId;
      }

      id = R.id.tv_item_match_host_rank;
      TextView tvItemMatchHostRank = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMatchHostRank == null) {
        break missingId;
      }

      id = R.id.tv_item_match_host_red_card;
      TextView tvItemMatchHostRedCard = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMatchHostRedCard == null) {
        break missingId;
      }

      id = R.id.tv_item_match_rang_qiu;
      TextView tvItemMatchRangQiu = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMatchRangQiu == null) {
        break missingId;
      }

      id = R.id.tv_item_match_rang_qiu_result;
      TextView tvItemMatchRangQiuResult = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMatchRangQiuResult == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several are missing: with
      // both tv_item_match_time and tv_item_match_vs absent, only tv_item_match_time appears in
      // the message.
      id = R.id.tv_item_match_time;
      TextView tvItemMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMatchTime == null) {
        break missingId;
      }

      id = R.id.tv_item_match_vs;
      TextView tvItemMatchVs = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMatchVs == null) {
        break missingId;
      }

      id = R.id.tv_item_match_whole_score;
      TextView tvItemMatchWholeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMatchWholeScore == null) {
        break missingId;
      }

      // The root is cast again and passed twice, once as rootView and once as flItemScheduleRoot,
      // so both fields refer to one view.
      return new ScoreItemMatchLibScheduleBinding((FrameLayout) rootView, flItemScheduleRoot,
          llItemScheduleScoreContainer, llLastItem, llLastSecondItem, tvItemMatchBigSmall,
          tvItemMatchBigSmallResult, tvItemMatchCorners, tvItemMatchCornersHg, tvItemMatchDate,
          tvItemMatchGuestName, tvItemMatchGuestRank, tvItemMatchGuestRedCard, tvItemMatchHalfScore,
          tvItemMatchHostName, tvItemMatchHostRank, tvItemMatchHostRedCard, tvItemMatchRangQiu,
          tvItemMatchRangQiuResult, tvItemMatchTime, tvItemMatchVs, tvItemMatchWholeScore);
    }
    // For example, if tv_item_match_half_score is absent, the eleven lookups before it pass, id is
    // left at R.id.tv_item_match_half_score, and getResourceName yields a name of the form
    // package:id/tv_item_match_half_score.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing view always ends in this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
