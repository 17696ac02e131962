/*
 * Holds typed references into the inflated layout_title_customization tree, whose root is a
 * ConstraintLayout, including a SlidingTabLayout from the FlycoTabLayout library. The inflate
 * overloads create the root and pass it to bind, which finds five children by id and checks each
 * for null before constructing. titleBarNewTag is not looked up at all but is the root itself, so
 * it and getRoot return the same object.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.yb.ballworld.score.R;

public final class LayoutTitleCustomizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlLeftBack;

  @NonNull
  public final View statusBarNewTag;

  @NonNull
  public final ImageView titleBarBack;

  /**
   * Same object as rootView; bind sets it from the root cast, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout titleBarNewTag;

  @NonNull
  public final RelativeLayout titleLayoutNew;

  @NonNull
  public final SlidingTabLayout xTabCus;

  private LayoutTitleCustomizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlLeftBack, @NonNull View statusBarNewTag,
      @NonNull ImageView titleBarBack, @NonNull ConstraintLayout titleBarNewTag,
      @NonNull RelativeLayout titleLayoutNew, @NonNull SlidingTabLayout xTabCus) {
    this.rootView = rootView;
    this.rlLeftBack = rlLeftBack;
    this.statusBarNewTag = statusBarNewTag;
    this.titleBarBack = titleBarBack;
    this.titleBarNewTag = titleBarNewTag;
    this.titleLayoutNew = titleLayoutNew;
    this.xTabCus = xTabCus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added with parent.addView
   * after inflating with attachToRoot false.
   */
  @NonNull
  public static LayoutTitleCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_customization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; it is cast twice, once for titleBarNewTag and once for
   * the root field.
   */
  @NonNull
  public static LayoutTitleCustomizationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.rl_left_back;
      RelativeLayout rlLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftBack == null) {
        break missingId;
      }

      id = R.id.status_bar_new_tag;
      View statusBarNewTag = ViewBindings.findChildViewById(rootView, id);
      if (statusBarNewTag == null) {
        break missingId;
      }

      id = R.id.title_bar_back;
      ImageView titleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBack == null) {
        break missingId;
      }

      // No null check is needed because the root always exists, so this field can never be the
      // reported missing id; a root of another type throws ClassCastException here, before
      // titleLayout_new and x_tab_cus are looked up.
      ConstraintLayout titleBarNewTag = (ConstraintLayout) rootView;

      id = R.id.titleLayout_new;
      RelativeLayout titleLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (titleLayoutNew == null) {
        break missingId;
      }

      id = R.id.x_tab_cus;
      SlidingTabLayout xTabCus = ViewBindings.findChildViewById(rootView, id);
      if (xTabCus == null) {
        break missingId;
      }

      return new LayoutTitleCustomizationBinding((ConstraintLayout) rootView, rlLeftBack,
          statusBarNewTag, titleBarBack, titleBarNewTag, titleLayoutNew, xTabCus);
    }
    // id still holds whichever lookup failed, e.g. R.id.title_bar_back when only that view is
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
