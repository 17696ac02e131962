/*
 * Wraps the dialog_anchor_gift2 layout, whose only bound view is its FrameLayout root, so
 * layoutContainer and getRoot return the same object. Both inflate overloads end in bind, which
 * does no id lookups and so never reports a missing view.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yb.ballworld.baselib.R;

public final class DialogAnchorGift2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutContainer;

  private DialogAnchorGift2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnchorGift2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnchorGift2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_anchor_gift2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnchorGift2Binding bind(@NonNull View rootView) {
    // This explicit null check makes a null root fail with the message rootView instead of failing
    // at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself. A root that is not a FrameLayout throws ClassCastException
    // here.
    FrameLayout layoutContainer = (FrameLayout) rootView;

    return new DialogAnchorGift2Binding((FrameLayout) rootView, layoutContainer);
  }
}
