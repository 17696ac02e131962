/*
 * Binds the live_pip_controller_view_layou layout: a FrameLayout root with ImageViews under the
 * IDs iv_close, iv_float_full_screen and iv_float_mute. Both inflate overloads end in bind. bind
 * resolves those IDs in that order and stops at the first missing one. The root is cast rather
 * than searched for.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class LivePipControllerViewLayouBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set only by bind after a successful lookup, so it is non-null whenever a binding exists.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFloatFullScreen;

  @NonNull
  public final ImageView ivFloatMute;

  private LivePipControllerViewLayouBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivFloatFullScreen,
      @NonNull ImageView ivFloatMute) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFloatFullScreen = ivFloatFullScreen;
    this.ivFloatMute = ivFloatMute;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePipControllerViewLayouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePipControllerViewLayouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation keeps attachment off so that this method decides on attaching. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.live_pip_controller_view_layou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePipControllerViewLayouBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first required view that is missing.
    int id;
    // If iv_float_mute is the only absent view, the first two lookups succeed, id is left at
    // R.id.iv_float_mute, and the break skips the constructor and goes to the exception below.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_float_full_screen;
      ImageView ivFloatFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_float_mute;
      ImageView ivFloatMute = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatMute == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a root of another type throws ClassCastException only
      // after all three children were found.
      return new LivePipControllerViewLayouBinding((FrameLayout) rootView, ivClose, ivFloatFullScreen,
          ivFloatMute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
