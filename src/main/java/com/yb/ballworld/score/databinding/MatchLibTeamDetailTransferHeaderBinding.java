/*
 * Holds typed references to two TextViews, tvComefrom and tvZhuru, inside a header layout rooted
 * in a LinearLayout. inflate passes the inflated view to bind, which returns a holder only when
 * both ids are found and otherwise throws NullPointerException naming the missing one.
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

public final class MatchLibTeamDetailTransferHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComefrom;

  @NonNull
  public final TextView tvZhuru;

  private MatchLibTeamDetailTransferHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvComefrom, @NonNull TextView tvZhuru) {
    this.rootView = rootView;
    this.tvComefrom = tvComefrom;
    this.tvZhuru = tvZhuru;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchLibTeamDetailTransferHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchLibTeamDetailTransferHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only; attaching is a separate step, so bind always sees the
    // inflated root.
    View root = inflater.inflate(R.layout.match_lib_team_detail_transfer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchLibTeamDetailTransferHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // tv_comefrom is checked first, so if both views are absent the message names tv_comefrom.
    missingId: {
      id = R.id.tv_comefrom;
      TextView tvComefrom = ViewBindings.findChildViewById(rootView, id);
      if (tvComefrom == null) {
        break missingId;
      }

      id = R.id.tv_zhuru;
      TextView tvZhuru = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuru == null) {
        break missingId;
      }

      return new MatchLibTeamDetailTransferHeaderBinding((LinearLayout) rootView, tvComefrom,
          tvZhuru);
    }
    // Runs only after a break; the exception type is NullPointerException even though the cause is
    // an absent child view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
