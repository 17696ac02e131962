/*
 * Binds a FrameLayout-rooted item holding two image views, a RelativeLayout and a name TextView,
 * exposing each as a final field. Inflation with or without a parent always passes through bind.
 * bind finds the four children by id in declaration order and builds the holder only if every
 * lookup succeeds. A missing child stops binding with an exception that names it, and no partly
 * filled instance is ever returned.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

/**
 * Root view; bind casts to FrameLayout, so the layout's root element must match.
 */
public final class ItemMatchDragLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAnchor;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlAnchor;

  @NonNull
  public final TextView tvName;

  private ItemMatchDragLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAnchor,
      @NonNull ImageView ivDelete, @NonNull RelativeLayout rlAnchor, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAnchor = ivAnchor;
    this.ivDelete = ivDelete;
    this.rlAnchor = rlAnchor;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchDragLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchDragLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; with attachToParent set, the root is added to parent below, which then
    // must be non-null.
    View root = inflater.inflate(R.layout.item_match_drag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchDragLayoutBinding bind(@NonNull View rootView) {
    // The id variable outlives the labeled block so the error path can name the failing view.
    int id;
    missingId: {
      // Lookups run in a fixed order: iv_anchor, iv_delete, rl_anchor, tv_name. If both iv_delete
      // and tv_name are missing, the exception reports iv_delete because it is checked first.
      id = R.id.iv_anchor;
      ImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rl_anchor;
      RelativeLayout rlAnchor = ViewBindings.findChildViewById(rootView, id);
      if (rlAnchor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four children are non-null.
      return new ItemMatchDragLayoutBinding((FrameLayout) rootView, ivAnchor, ivDelete, rlAnchor,
          tvName);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
