/*
 * Binds the match_data_left layout, whose LinearLayout root is exposed both through getRoot and as
 * layoutContainer, along with two required TextViews, name and rank. bind casts the root first,
 * then looks up name and then rank, and stops at the first one missing. inflate feeds freshly
 * inflated views into the same path.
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

public final class MatchDataLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rank;

  private MatchDataLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContainer, @NonNull TextView name, @NonNull TextView rank) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.name = name;
    this.rank = rank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchDataLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchDataLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_data_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchDataLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutContainer is the root itself rather than a child lookup, so it and getRoot return
      // the same object. A root of another type fails here with ClassCastException before any id
      // check.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This is reached only once name was found; if rank is missing, id now names rank in the
      // exception.
      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      return new MatchDataLeftBinding((LinearLayout) rootView, layoutContainer, name, rank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
