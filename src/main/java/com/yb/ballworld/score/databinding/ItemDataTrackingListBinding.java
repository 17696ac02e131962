/*
 * Binds a layout with a RelativeLayout root to three required TextViews: tvTeamName, tvTimes and
 * tvType. Both inflate overloads inflate the view and hand it to bind. bind finds the three
 * children by id in that order. It returns a binding that holds them, or throws on the first one
 * that is absent.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

public final class ItemDataTrackingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvType;

  private ItemDataTrackingListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTeamName, @NonNull TextView tvTimes, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvTeamName = tvTeamName;
    this.tvTimes = tvTimes;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataTrackingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataTrackingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters. The
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_data_tracking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataTrackingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a null result leaves it naming that view. For example,
    // without tv_times, the tv_team_name check passes and the break carries R.id.tv_times, which
    // skips the tv_type lookup.
    missingId: {
      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // lookups have succeeded.
      return new ItemDataTrackingListBinding((RelativeLayout) rootView, tvTeamName, tvTimes, tvType);
    }
    // This line is reached only from a break. getResourceName converts the stored id into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
