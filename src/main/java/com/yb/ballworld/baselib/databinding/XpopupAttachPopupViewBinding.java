/*
 * Wraps the _xpopup_attach_popup_view layout, whose root is a PartShadowContainer that also serves
 * as the attach popup container. bind does no child lookups. It only checks for null and casts the
 * root, so both fields point to the same object.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.xpopup.PartShadowContainer;

public final class XpopupAttachPopupViewBinding implements ViewBinding {
  @NonNull
  private final PartShadowContainer rootView;

  @NonNull
  public final PartShadowContainer attachPopupContainer;

  private XpopupAttachPopupViewBinding(@NonNull PartShadowContainer rootView,
      @NonNull PartShadowContainer attachPopupContainer) {
    this.rootView = rootView;
    this.attachPopupContainer = attachPopupContainer;
  }

  @Override
  @NonNull
  public PartShadowContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupAttachPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupAttachPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the PartShadowContainer root as the result. If attachment is asked for,
    // it happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout._xpopup_attach_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupAttachPopupViewBinding bind(@NonNull View rootView) {
    // Casting null does not throw in Java, so without this check a null root would pass into the
    // binding. Here it fails immediately with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root to be a PartShadowContainer. The same reference fills both rootView and
    // attachPopupContainer.
    return new XpopupAttachPopupViewBinding((PartShadowContainer) rootView,
        (PartShadowContainer) rootView);
  }
}
