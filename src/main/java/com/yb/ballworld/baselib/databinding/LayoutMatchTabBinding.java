/*
 * Binds the match tab layout, a RelativeLayout whose root also serves as the item root and which
 * holds left and right icons and a title. Callers get an instance from inflate or bind. bind takes
 * the root by cast, then finds the three children by id in a fixed order, stopping at the first
 * one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class LayoutMatchTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final ImageView tvTabLeftIcon;

  @NonNull
  public final ImageView tvTabRightIcon;

  @NonNull
  public final TextView tvTabTitle;

  private LayoutMatchTabBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItemRoot, @NonNull ImageView tvTabLeftIcon,
      @NonNull ImageView tvTabRightIcon, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.rlItemRoot = rlItemRoot;
    this.tvTabLeftIcon = tvTabLeftIcon;
    this.tvTabRightIcon = tvTabRightIcon;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root, which bind requires. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_match_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // rlItemRoot is the root itself, taken by cast rather than searched for, so it and getRoot()
      // are the same object. A root that is not a RelativeLayout throws ClassCastException here,
      // before any id is checked.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      // Because id is set before each search, the exception after the block names the first absent
      // view. For example, if only tv_tab_title is missing, both icons are found and tv_tab_title
      // is reported.
      id = R.id.tv_tab_LeftIcon;
      ImageView tvTabLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLeftIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_rightIcon;
      ImageView tvTabRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTabRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new LayoutMatchTabBinding((RelativeLayout) rootView, rlItemRoot, tvTabLeftIcon,
          tvTabRightIcon, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
