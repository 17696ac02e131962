/*
 * Binds the dialog_anchor_gift layout: a FrameLayout root that doubles as rlOutsideView, holding a
 * FrameLayout container and a LinearLayout content view that are found by id. The inflate
 * overloads pass the inflated root to bind. bind checks the two lookups in order and throws
 * NullPointerException naming the first id that is absent.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class DialogAnchorGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Refers to the root view, so it is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout rlOutsideView;

  private DialogAnchorGiftBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutContainer, @NonNull LinearLayout layoutContent,
      @NonNull FrameLayout rlOutsideView) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.layoutContent = layoutContent;
    this.rlOutsideView = rlOutsideView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnchorGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnchorGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it. Attaching happens only
    // below when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_anchor_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnchorGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // layout_container is checked before layout_content, so if both are missing the error names
    // layout_container.
    missingId: {
      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // No lookup is made for this view: the root itself is used. A root of any other type throws
      // ClassCastException here.
      FrameLayout rlOutsideView = (FrameLayout) rootView;

      return new DialogAnchorGiftBinding((FrameLayout) rootView, layoutContainer, layoutContent,
          rlOutsideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
