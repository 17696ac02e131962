/*
 * Binds the match_lib_team_detail_info_history layout: a LinearLayout root with a RecyclerView,
 * rc_history, and an ImageView, tv_logo. The inflate overloads build the layout and pass its root
 * to bind, which resolves both children by id in that order. bind then returns an instance holding
 * them with the root. Nothing here sets the RecyclerView's adapter or layout manager.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

public final class MatchLibTeamDetailInfoHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcHistory;

  @NonNull
  public final ImageView tvLogo;

  private MatchLibTeamDetailInfoHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcHistory, @NonNull ImageView tvLogo) {
    this.rootView = rootView;
    this.rcHistory = rcHistory;
    this.tvLogo = tvLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchLibTeamDetailInfoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchLibTeamDetailInfoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the history root, which bind needs; when the flag is
    // true, attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.match_lib_team_detail_info_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchLibTeamDetailInfoHistoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a failed lookup leaves the missing id for the error below.
    int id;
    missingId: {
      // rc_history is checked first, so if both children are absent the error names rc_history.
      id = R.id.rc_history;
      RecyclerView rcHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcHistory == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      ImageView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new MatchLibTeamDetailInfoHistoryBinding((LinearLayout) rootView, rcHistory, tvLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
