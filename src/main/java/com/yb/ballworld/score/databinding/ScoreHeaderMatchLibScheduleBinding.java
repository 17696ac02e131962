/*
 * Binds the score_header_match_lib_schedule layout: a FrameLayout root with six TextView
 * descendants. Either inflate overload inflates the layout and passes the root to bind. bind
 * resolves the six ids one after another and stops at the first absent one, throwing a
 * NullPointerException that carries its resource name. A returned binding holds the root and six
 * non-null TextView references, and nothing else.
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

public final class ScoreHeaderMatchLibScheduleBinding implements ViewBinding {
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
   * Private, so bind is the only caller, and only after all six lookups have returned views.
   */
  private ScoreHeaderMatchLibScheduleBinding(@NonNull FrameLayout rootView,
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
    // Returns the root bind was given, which is the view that must end up in a hierarchy when
    // inflate did not attach it.
    return rootView;
  }

  @NonNull
  public static ScoreHeaderMatchLibScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and false: the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreHeaderMatchLibScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching is done separately below so
    // that it follows attachToParent.
    View root = inflater.inflate(R.layout.score_header_match_lib_schedule, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreHeaderMatchLibScheduleBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    // id always holds the id of the lookup in progress, and that is the value the code after the
    // block reports.
    missingId: {
      // The check order sets which id is named. For example, with tv_schedule_corners_title and
      // tv_schedule_score_title both absent, the third check breaks out and the message names
      // tv_schedule_corners_title.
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

      // A root that is not a FrameLayout fails this cast with ClassCastException even though all
      // six views were found.
      return new ScoreHeaderMatchLibScheduleBinding((FrameLayout) rootView,
          tvScheduleAsiaRateTitle, tvScheduleBigSmallTitle, tvScheduleCornersTitle,
          tvScheduleLeftTeamTitle, tvScheduleRightTeamRight, tvScheduleScoreTitle);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
