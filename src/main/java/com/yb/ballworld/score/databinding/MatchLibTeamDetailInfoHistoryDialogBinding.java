/*
 * Binds the match_lib_team_detail_info_history_dialog layout: a LinearLayout root with an
 * ImageView, iv_logo, a RecyclerView, rc_years, and a TextView, tv_teamname. The inflate overloads
 * inflate that layout and delegate to bind, which resolves the three children by id in that order.
 * bind then returns an instance holding them with the root. Nothing here sets the RecyclerView's
 * adapter or layout manager.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

public final class MatchLibTeamDetailInfoHistoryDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rcYears;

  @NonNull
  public final TextView tvTeamname;

  private MatchLibTeamDetailInfoHistoryDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogo, @NonNull RecyclerView rcYears, @NonNull TextView tvTeamname) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rcYears = rcYears;
    this.tvTeamname = tvTeamname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchLibTeamDetailInfoHistoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchLibTeamDetailInfoHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the dialog root as the returned view for bind; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.match_lib_team_detail_info_history_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchLibTeamDetailInfoHistoryDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a failed lookup leaves the missing id for the error below.
    int id;
    missingId: {
      // Checked in the order iv_logo, rc_years, tv_teamname; if rc_years and tv_teamname are both
      // absent, the error names rc_years.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rc_years;
      RecyclerView rcYears = ViewBindings.findChildViewById(rootView, id);
      if (rcYears == null) {
        break missingId;
      }

      id = R.id.tv_teamname;
      TextView tvTeamname = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamname == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MatchLibTeamDetailInfoHistoryDialogBinding((LinearLayout) rootView, ivLogo, rcYears,
          tvTeamname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
