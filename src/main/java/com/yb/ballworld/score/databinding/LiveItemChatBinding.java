/*
 * Binds the live_item_chat layout: a ConstraintLayout root holding two ImageViews, a ProgressBar,
 * a RelativeLayout and a ControlClickSpanTextView. inflate builds the tree and bind finds each of
 * these five children by id, throwing a NullPointerException that names the first one absent. The
 * container field is the root itself, so container and getRoot return the same view.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.detail.adapter.chat.ControlClickSpanTextView;

public final class LiveItemChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivChatError;

  @NonNull
  public final ImageView ivLevel;

  /**
   * Typed as a ProgressBar despite the iv prefix, so it offers ProgressBar methods, not ImageView
   * ones.
   */
  @NonNull
  public final ProgressBar ivLoading;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final ControlClickSpanTextView tvContent;

  private LiveItemChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivChatError,
      @NonNull ImageView ivLevel, @NonNull ProgressBar ivLoading,
      @NonNull RelativeLayout rlStatus, @NonNull ControlClickSpanTextView tvContent) {
    this.rootView = rootView;
    this.container = container;
    this.ivChatError = ivChatError;
    this.ivLevel = ivLevel;
    this.ivLoading = ivLoading;
    this.rlStatus = rlStatus;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added with parent.addView
   * after inflating with attachToRoot false.
   */
  @NonNull
  public static LiveItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemChatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException at once rather
      // than reporting a missing id, and container can never be the missing view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivChatError;
      ImageView ivChatError = ViewBindings.findChildViewById(rootView, id);
      if (ivChatError == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ProgressBar ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.rlStatus;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ControlClickSpanTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LiveItemChatBinding((ConstraintLayout) rootView, container, ivChatError, ivLevel,
          ivLoading, rlStatus, tvContent);
    }
    // id holds the failed lookup, e.g. R.id.rlStatus if the first three children were found but
    // that one was not; tvContent is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
