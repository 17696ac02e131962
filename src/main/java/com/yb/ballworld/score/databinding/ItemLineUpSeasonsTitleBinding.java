/*
 * Wraps the item_line_up_seasons_title layout, whose LinearLayout root is the only view this
 * binding keeps. No children are looked up, so bind just checks and casts the root it is given.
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

public final class ItemLineUpSeasonsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLineUpSeasonsTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineUpSeasonsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineUpSeasonsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_line_up_seasons_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineUpSeasonsTitleBinding bind(@NonNull View rootView) {
    // This explicit check turns a null root into a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new ItemLineUpSeasonsTitleBinding((LinearLayout) rootView);
  }
}
