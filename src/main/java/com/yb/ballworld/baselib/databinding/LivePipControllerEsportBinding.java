/*
 * Gives typed access to the three ImageViews of the live_pip_controller_esport layout inside its
 * FrameLayout root. inflate produces the tree and calls bind. bind checks iv_close,
 * iv_float_full_screen and iv_float_mute in that order and throws, naming the first one that is
 * absent. A binding is tied to one inflated tree, and its fields never change after construction.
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

public final class LivePipControllerEsportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFloatFullScreen;

  @NonNull
  public final ImageView ivFloatMute;

  private LivePipControllerEsportBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivFloatFullScreen, @NonNull ImageView ivFloatMute) {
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
  public static LivePipControllerEsportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are built from the root element's attributes. The
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePipControllerEsportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build the root's layout params during inflation; attaching happens
    // separately through addView.
    View root = inflater.inflate(R.layout.live_pip_controller_esport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePipControllerEsportBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first required view that is missing.
    int id;
    // If iv_close is absent, id still holds R.id.iv_close, and the exception names it without
    // either float view being searched.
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

      // The root is cast to FrameLayout only at construction, so a wrong root type is reported
      // after all three ID checks pass.
      return new LivePipControllerEsportBinding((FrameLayout) rootView, ivClose, ivFloatFullScreen,
          ivFloatMute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
