/*
 * Wraps item_match_search_hot, whose root view is itself a SelectorTextView. There are no child
 * views to find, so bind only rejects a null root and casts it.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yb.ballworld.common.widget.SelectorTextView;
import com.yb.ballworld.score.R;

public final class ItemMatchSearchHotBinding implements ViewBinding {
  @NonNull
  private final SelectorTextView rootView;

  private ItemMatchSearchHotBinding(@NonNull SelectorTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SelectorTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the SelectorTextView itself is returned, not the parent.
    View root = inflater.inflate(R.layout.item_match_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchSearchHotBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    return new ItemMatchSearchHotBinding((SelectorTextView) rootView);
  }
}
