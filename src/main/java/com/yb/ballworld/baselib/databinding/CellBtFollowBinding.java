/*
 * Wraps the cell_bt_follow layout, whose top view is itself a SelectorTextView, so getRoot and
 * tvFollow return the same object. Both inflate overloads finish in bind, which null-checks and
 * casts that root.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.SelectorTextView;

public final class CellBtFollowBinding implements ViewBinding {
  @NonNull
  private final SelectorTextView rootView;

  /**
   * Same object as rootView: the layout has no child to look up, so bind stores the root twice.
   */
  @NonNull
  public final SelectorTextView tvFollow;

  private CellBtFollowBinding(@NonNull SelectorTextView rootView, @NonNull SelectorTextView tvFollow) {
    this.rootView = rootView;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public SelectorTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBtFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBtFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and the view is not
    // attached here; attaching happens below, so root stays the inflated view rather than the
    // parent.
    View root = inflater.inflate(R.layout.cell_bt_follow, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBtFollowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    SelectorTextView tvFollow = (SelectorTextView) rootView;

    return new CellBtFollowBinding((SelectorTextView) rootView, tvFollow);
  }
}
