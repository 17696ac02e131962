/*
 * Binds the score_header_match_lib_schedule_team layout, using the same six TextView ids, field
 * names and lookup order as ScoreHeaderMatchLibScheduleBinding. Only the layout resource and the
 * returned class differ. inflate produces the view tree and hands its root to bind. bind checks
 * each id in turn and throws a NullPointerException naming the first one not found. A returned
 * binding therefore has all six TextView fields set, and its root is the FrameLayout that bind
 * received.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

public final class ScoreHeaderMatchLibScheduleTeamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvScheduleAsiaRateTitle;

  @NonNull
  public final TextView tvScheduleBigSmallTitle;

  @NonNull
  public final TextView tvScheduleCornersTitle;

  @NonNull
  public final TextView tvScheduleLeftTeamTitle;

  @NonNull
  public final TextView tvScheduleRightTeamRight;

  @NonNull
  public final TextView tvScheduleScoreTitle;

  /**
   * Private, so instances exist only through bind, which passes six views it has already checked
   * for null.
   */
  private ScoreHeaderMatchLibScheduleTeamBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvScheduleAsiaRateTitle, @NonNull TextView tvScheduleBigSmallTitle,
      @NonNull TextView tvScheduleCornersTitle, @NonNull TextView tvScheduleLeftTeamTitle,
      @NonNull TextView tvScheduleRightTeamRight, @NonNull TextView tvScheduleScoreTitle) {
    this.rootView = rootView;
    this.tvScheduleAsiaRateTitle = tvScheduleAsiaRateTitle;
    this.tvScheduleBigSmallTitle = tvScheduleBigSmallTitle;
    this.tvScheduleCornersTitle = tvScheduleCornersTitle;
    this.tvScheduleLeftTeamTitle = tvScheduleLeftTeamTitle;
    this.tvScheduleRightTeamRight = tvScheduleRightTeamRight;
    this.tvScheduleScoreTitle = tvScheduleScoreTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Gives back the exact view passed to bind; no lookup or copy happens here.
    return rootView;
  }

  @NonNull
  public static ScoreHeaderMatchLibScheduleTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller is responsible for placing getRoot()
    // in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreHeaderMatchLibScheduleTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so that attaching is controlled only by attachToParent
    // below. A non-null parent still lets the root's layout attributes become layout params.
    View root = inflater.inflate(R.layout.score_header_match_lib_schedule_team, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so a failed lookup leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ScoreHeaderMatchLibScheduleTeamBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    // Each assignment to id comes before its lookup, so a break carries the unresolved id out of
    // the block.
    missingId: {
      // Order matters only for the error message. For example, if tv_schedule_left_team_title and
      // tv_schedule_right_team_right are both missing, the fourth check breaks first and
      // tv_schedule_left_team_title is reported.
      id = R.id.tv_schedule_asia_rate_title;
      TextView tvScheduleAsiaRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleAsiaRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_schedule_big_small_title;
      TextView tvScheduleBigSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleBigSmallTitle == null) {
        break missingId;
      }

      id = R.id.tv_schedule_corners_title;
      TextView tvScheduleCornersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleCornersTitle == null) {
        break missingId;
      }

      id = R.id.tv_schedule_left_team_title;
      TextView tvScheduleLeftTeamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleLeftTeamTitle == null) {
        break missingId;
      }

      id = R.id.tv_schedule_right_team_right;
      TextView tvScheduleRightTeamRight = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleRightTeamRight == null) {
        break missingId;
      }

      id = R.id.tv_schedule_score_title;
      TextView tvScheduleScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleScoreTitle == null) {
        break missingId;
      }

      // All six views were found. The root must itself be a FrameLayout, otherwise this cast
      // throws ClassCastException.
      return new ScoreHeaderMatchLibScheduleTeamBinding((FrameLayout) rootView,
          tvScheduleAsiaRateTitle, tvScheduleBigSmallTitle, tvScheduleCornersTitle,
          tvScheduleLeftTeamTitle, tvScheduleRightTeamRight, tvScheduleScoreTitle);
    }
    // getResourceName maps the int id to its package:type/entry name, so the message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
