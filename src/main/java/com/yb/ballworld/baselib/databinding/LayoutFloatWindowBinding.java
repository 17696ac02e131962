/*
 * Binds the floating window layout: a FrameLayout root with a login button, login and video
 * containers, and four ImageView controls for close, full screen, login close and mute. inflate
 * produces the views, and bind looks up the seven children in a fixed order, throwing on the first
 * that is absent. The root is exposed twice, through getRoot and as llContent, so both refer to
 * the same FrameLayout.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class LayoutFloatWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnFloatLogin;

  @NonNull
  public final FrameLayout flFloatLoginContainer;

  @NonNull
  public final FrameLayout flFloatVideoContainer;

  @NonNull
  public final ImageView ivFloatClose;

  @NonNull
  public final ImageView ivFloatFullScreen;

  @NonNull
  public final ImageView ivFloatLoginClose;

  @NonNull
  public final ImageView ivFloatMute;

  /**
   * llContent is not a separate child: bind assigns it the root view itself.
   */
  @NonNull
  public final FrameLayout llContent;

  private LayoutFloatWindowBinding(@NonNull FrameLayout rootView, @NonNull Button btnFloatLogin,
      @NonNull FrameLayout flFloatLoginContainer, @NonNull FrameLayout flFloatVideoContainer,
      @NonNull ImageView ivFloatClose, @NonNull ImageView ivFloatFullScreen,
      @NonNull ImageView ivFloatLoginClose, @NonNull ImageView ivFloatMute,
      @NonNull FrameLayout llContent) {
    this.rootView = rootView;
    this.btnFloatLogin = btnFloatLogin;
    this.flFloatLoginContainer = flFloatLoginContainer;
    this.flFloatVideoContainer = flFloatVideoContainer;
    this.ivFloatClose = ivFloatClose;
    this.ivFloatFullScreen = ivFloatFullScreen;
    this.ivFloatLoginClose = ivFloatLoginClose;
    this.ivFloatMute = ivFloatMute;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attaching is done separately
    // below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatWindowBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on a break it names the view that was not found.
    // For example, if iv_float_close is present but iv_float_full_screen is missing, id is
    // R.id.iv_float_full_screen at the break and the message names that view; iv_float_login_close
    // and iv_float_mute are not checked.
    missingId: {
      id = R.id.btn_float_login;
      Button btnFloatLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatLogin == null) {
        break missingId;
      }

      id = R.id.fl_float_login_container;
      FrameLayout flFloatLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFloatLoginContainer == null) {
        break missingId;
      }

      id = R.id.fl_float_video_container;
      FrameLayout flFloatVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFloatVideoContainer == null) {
        break missingId;
      }

      id = R.id.iv_float_close;
      ImageView ivFloatClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatClose == null) {
        break missingId;
      }

      id = R.id.iv_float_full_screen;
      ImageView ivFloatFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_float_login_close;
      ImageView ivFloatLoginClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatLoginClose == null) {
        break missingId;
      }

      id = R.id.iv_float_mute;
      ImageView ivFloatMute = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatMute == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only beneath rootView and
      // cannot return the root for its own id. This cast throws ClassCastException if the root is
      // not a FrameLayout.
      FrameLayout llContent = (FrameLayout) rootView;

      // Reaching this line means all seven lookups succeeded, so every constructor argument is
      // non-null.
      return new LayoutFloatWindowBinding((FrameLayout) rootView, btnFloatLogin,
          flFloatLoginContainer, flFloatVideoContainer, ivFloatClose, ivFloatFullScreen,
          ivFloatLoginClose, ivFloatMute, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
