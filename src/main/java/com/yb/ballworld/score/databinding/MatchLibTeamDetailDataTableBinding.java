/*
 * Binds the match_lib_team_detail_data_table layout, whose LinearLayout root contains a
 * LinearLayout with id ll_talbe and a TextView with id tv_title. inflate creates the views and
 * passes the root to bind. bind looks up ll_talbe and then tv_title, stops with a
 * NullPointerException naming the first absent id, and otherwise stores both children and the root
 * in a new instance.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

public final class MatchLibTeamDetailDataTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTalbe;

  @NonNull
  public final TextView tvTitle;

  private MatchLibTeamDetailDataTableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTalbe, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llTalbe = llTalbe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchLibTeamDetailDataTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchLibTeamDetailDataTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the table take layout parameters from parent
    // while inflate still returns the table itself.
    View root = inflater.inflate(R.layout.match_lib_team_detail_data_table, parent, false);
    // addView needs a non-null parent, so a true flag with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchLibTeamDetailDataTableBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a failed lookup leaves the missing id for the error below.
    int id;
    missingId: {
      id = R.id.ll_talbe;
      LinearLayout llTalbe = ViewBindings.findChildViewById(rootView, id);
      if (llTalbe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MatchLibTeamDetailDataTableBinding((LinearLayout) rootView, llTalbe, tvTitle);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
