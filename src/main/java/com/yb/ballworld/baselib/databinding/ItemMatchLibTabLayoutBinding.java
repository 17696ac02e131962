/*
 * Binds the item_match_lib_tab_layout layout, a FrameLayout root, to three looked-up children plus
 * a root field that is the top view itself. inflate builds the tree and delegates to bind. bind
 * resolves rl_bg, then casts the root, then finds tv_name and tv_name_small, and only then
 * constructs the object. A missing child makes bind throw with that child's resource name.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class ItemMatchLibTabLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameSmall;

  private ItemMatchLibTabLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rlBg, @NonNull FrameLayout root, @NonNull TextView tvName,
      @NonNull TextView tvNameSmall) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.root = root;
    this.tvName = tvName;
    this.tvNameSmall = tvNameSmall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchLibTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchLibTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only shapes the root's layout parameters. The root is attached by the
    // explicit addView below if attachToParent is true.
    View root = inflater.inflate(R.layout.item_match_lib_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchLibTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id of the lookup in progress, so a break reports the first child missing in the
    // order rl_bg, tv_name, tv_name_small.
    missingId: {
      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      // The root field is not looked up: it is rootView cast to FrameLayout, so it is the same
      // object getRoot returns. A top element of another type throws a ClassCastException here,
      // before tv_name is searched.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_small;
      TextView tvNameSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSmall == null) {
        break missingId;
      }

      return new ItemMatchLibTabLayoutBinding((FrameLayout) rootView, rlBg, root, tvName,
          tvNameSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
