/*
 * Binds the match_data_left_title layout, which has no required children; besides the root, the
 * only field is layoutContainer, which is the root LinearLayout itself. inflate creates the view
 * and passes it to bind. bind does no id lookups, so it can fail only on a null or wrongly typed
 * root.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yb.ballworld.score.R;

public final class MatchDataLeftTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContainer;

  private MatchDataLeftTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchDataLeftTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchDataLeftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_data_left_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchDataLeftTitleBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is rejected directly with
    // its own message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout layoutContainer = (LinearLayout) rootView;
    return new MatchDataLeftTitleBinding((LinearLayout) rootView, layoutContainer);
  }
}
