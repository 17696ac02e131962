/*
 * Wraps the _xpopup_center_popup_view layout, whose FrameLayout root is also the center popup
 * container. bind performs no child lookups: it rejects a null root and casts it, so rootView and
 * centerPopupContainer are the same object.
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

public final class XpopupCenterPopupViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout centerPopupContainer;

  private XpopupCenterPopupViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout centerPopupContainer) {
    this.rootView = rootView;
    this.centerPopupContainer = centerPopupContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupCenterPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupCenterPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the FrameLayout root as the result. Attaching, when requested, happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout._xpopup_center_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupCenterPopupViewBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this explicit check makes a null root fail here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout for these casts to succeed.
    return new XpopupCenterPopupViewBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
