/*
 * Binds the item_match_lib_sub_tab_layout layout: a FrameLayout root with two required children,
 * the RelativeLayout rl_bg and the TextView tv_name. inflate creates the tree and delegates to
 * bind. bind checks both children before constructing the object and otherwise throws with the
 * name of the missing id.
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

public final class ItemMatchLibSubTabLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvName;

  private ItemMatchLibSubTabLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rlBg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchLibSubTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchLibSubTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached so parent contributes only layout parameters. Attachment follows
    // through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_match_lib_sub_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchLibSubTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id carries the id of the current lookup out of the block on a break. If rl_bg is missing, it
    // is reported even when tv_name is also absent, because rl_bg is checked first.
    missingId: {
      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout. Any other root type causes
      // a ClassCastException here after both lookups pass.
      return new ItemMatchLibSubTabLayoutBinding((FrameLayout) rootView, rlBg, tvName);
    }
    // The id is turned into its resource name so the exception says which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
