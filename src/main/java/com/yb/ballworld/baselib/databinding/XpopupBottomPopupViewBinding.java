/*
 * Wraps the _xpopup_bottom_popup_view layout, whose root is a SmartDragLayout that doubles as the
 * bottom popup container. bind checks the root for null and casts it, so rootView and
 * bottomPopupContainer are the same object.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.xpopup.SmartDragLayout;

public final class XpopupBottomPopupViewBinding implements ViewBinding {
  @NonNull
  private final SmartDragLayout rootView;

  @NonNull
  public final SmartDragLayout bottomPopupContainer;

  private XpopupBottomPopupViewBinding(@NonNull SmartDragLayout rootView,
      @NonNull SmartDragLayout bottomPopupContainer) {
    this.rootView = rootView;
    this.bottomPopupContainer = bottomPopupContainer;
  }

  @Override
  @NonNull
  public SmartDragLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupBottomPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupBottomPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the SmartDragLayout root the return value. A requested attachment is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout._xpopup_bottom_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupBottomPopupViewBinding bind(@NonNull View rootView) {
    // A cast of null would succeed silently, so this check is what stops a null root from
    // producing a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a SmartDragLayout, or a ClassCastException is thrown; one reference fills
    // both fields.
    return new XpopupBottomPopupViewBinding((SmartDragLayout) rootView,
        (SmartDragLayout) rootView);
  }
}
