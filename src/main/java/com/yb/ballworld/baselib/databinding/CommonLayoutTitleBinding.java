/*
 * Binds the title-bar layout: it inflates common_layout_title, or wraps a root that is already
 * inflated, then finds the underline divider, left back icon, right icon, centre title and right
 * text by id and keeps them as public fields. Both inflate overloads end in bind, which is the
 * only place a binding is built. The root is expected to be a FrameLayout, and it also serves as
 * flCommonRoot.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class CommonLayoutTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dividerCommonTitleUnderline;

  @NonNull
  public final FrameLayout flCommonRoot;

  @NonNull
  public final ImageView ivCommonTitleLeftBack;

  @NonNull
  public final ImageView ivCommonTitleRight;

  @NonNull
  public final TextView tvCommonTitleCenterTitle;

  @NonNull
  public final TextView tvCommonTitleRight;

  private CommonLayoutTitleBinding(@NonNull FrameLayout rootView,
      @NonNull View dividerCommonTitleUnderline, @NonNull FrameLayout flCommonRoot,
      @NonNull ImageView ivCommonTitleLeftBack, @NonNull ImageView ivCommonTitleRight,
      @NonNull TextView tvCommonTitleCenterTitle, @NonNull TextView tvCommonTitleRight) {
    this.rootView = rootView;
    this.dividerCommonTitleUnderline = dividerCommonTitleUnderline;
    this.flCommonRoot = flCommonRoot;
    this.ivCommonTitleLeftBack = ivCommonTitleLeftBack;
    this.ivCommonTitleRight = ivCommonTitleRight;
    this.tvCommonTitleCenterTitle = tvCommonTitleCenterTitle;
    this.tvCommonTitleRight = tvCommonTitleRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root that
    // match the parent's type, and leaves attaching to the next step. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.common_layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first missing view. If two ids are absent, for
    // example the divider and the back icon, only the earlier one, the divider, is named in the
    // exception.
    missingId: {
      id = R.id.divider_common_title_underline;
      View dividerCommonTitleUnderline = ViewBindings.findChildViewById(rootView, id);
      if (dividerCommonTitleUnderline == null) {
        break missingId;
      }

      // No lookup is made here: the root itself fills flCommonRoot. A root that is not a
      // FrameLayout fails at this cast with ClassCastException rather than with the missing-view
      // error.
      FrameLayout flCommonRoot = (FrameLayout) rootView;

      id = R.id.iv_common_title_left_back;
      ImageView ivCommonTitleLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonTitleLeftBack == null) {
        break missingId;
      }

      id = R.id.iv_common_title_right;
      ImageView ivCommonTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_common_title_center_title;
      TextView tvCommonTitleCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitleCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_common_title_right;
      TextView tvCommonTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitleRight == null) {
        break missingId;
      }

      return new CommonLayoutTitleBinding((FrameLayout) rootView, dividerCommonTitleUnderline,
          flCommonRoot, ivCommonTitleLeftBack, ivCommonTitleRight, tvCommonTitleCenterTitle,
          tvCommonTitleRight);
    }
    // getResourceName turns the numeric id into package:type/entry form, for example ending in
    // id/tv_common_title_right, so the message shows the layout id by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
