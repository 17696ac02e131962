/*
 * Gives typed references to the views of the layout_titlebar_new layout, so callers use fields
 * instead of their own findViewById calls. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up eight child IDs in a fixed order and casts the root itself to
 * ConstraintLayout. Every field is final and set once by the private constructor, so each inflated
 * tree needs its own binding.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.baselib.widget.FinishImageView;

public final class LayoutTitlebarNewBinding implements ViewBinding {
  /**
   * Same object as titlebarNew, because bind passes the cast root for both arguments; getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseWeb;

  @NonNull
  public final ImageView ivShoreWeb;

  @NonNull
  public final RelativeLayout rlRightViewContainer;

  @NonNull
  public final View statusbarNew;

  @NonNull
  public final ConstraintLayout titleLayoutNew;

  @NonNull
  public final FinishImageView titlebarBack;

  @NonNull
  public final ConstraintLayout titlebarNew;

  @NonNull
  public final TextView titlebarTitle;

  @NonNull
  public final TextView tvTitleBarSure;

  private LayoutTitlebarNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseWeb, @NonNull ImageView ivShoreWeb,
      @NonNull RelativeLayout rlRightViewContainer, @NonNull View statusbarNew,
      @NonNull ConstraintLayout titleLayoutNew, @NonNull FinishImageView titlebarBack,
      @NonNull ConstraintLayout titlebarNew, @NonNull TextView titlebarTitle,
      @NonNull TextView tvTitleBarSure) {
    this.rootView = rootView;
    this.ivCloseWeb = ivCloseWeb;
    this.ivShoreWeb = ivShoreWeb;
    this.rlRightViewContainer = rlRightViewContainer;
    this.statusbarNew = statusbarNew;
    this.titleLayoutNew = titleLayoutNew;
    this.titlebarBack = titlebarBack;
    this.titlebarNew = titlebarNew;
    this.titlebarTitle = titlebarTitle;
    this.tvTitleBarSure = tvTitleBarSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitlebarNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root and does not attach it.
    // The caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitlebarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params, and attaching is
    // done separately below. parent must be non-null whenever attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_titlebar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitlebarNewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first required view that is missing.
    int id;
    // Each lookup sets id before it searches, so id always names the view being checked. For
    // example, if iv_shore_web is absent, ivCloseWeb is found, id stays at R.id.iv_shore_web, and
    // the exception reports that name.
    missingId: {
      id = R.id.iv_close_web;
      ImageView ivCloseWeb = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWeb == null) {
        break missingId;
      }

      id = R.id.iv_shore_web;
      ImageView ivShoreWeb = ViewBindings.findChildViewById(rootView, id);
      if (ivShoreWeb == null) {
        break missingId;
      }

      id = R.id.rl_right_view_container;
      RelativeLayout rlRightViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlRightViewContainer == null) {
        break missingId;
      }

      id = R.id.statusbar_new;
      View statusbarNew = ViewBindings.findChildViewById(rootView, id);
      if (statusbarNew == null) {
        break missingId;
      }

      id = R.id.titleLayout_new;
      ConstraintLayout titleLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (titleLayoutNew == null) {
        break missingId;
      }

      id = R.id.titlebar_back;
      FinishImageView titlebarBack = ViewBindings.findChildViewById(rootView, id);
      if (titlebarBack == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, since findChildViewById only looks
      // below rootView. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout titlebarNew = (ConstraintLayout) rootView;

      id = R.id.titlebar_title;
      TextView titlebarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titlebarTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_sure;
      TextView tvTitleBarSure = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarSure == null) {
        break missingId;
      }

      return new LayoutTitlebarNewBinding((ConstraintLayout) rootView, ivCloseWeb, ivShoreWeb,
          rlRightViewContainer, statusbarNew, titleLayoutNew, titlebarBack, titlebarNew,
          titlebarTitle, tvTitleBarSure);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows an entry
    // such as id/tv_title_bar_sure rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
