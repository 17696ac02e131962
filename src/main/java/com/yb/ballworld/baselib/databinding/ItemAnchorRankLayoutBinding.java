/*
 * Binds the item_anchor_rank_layout layout: a LinearLayout root containing a follow ImageView and
 * a follow TextView. inflate builds the tree detached and calls bind, which resolves both
 * children. bind either constructs the binding or throws, naming the missing id. llRoot and
 * getRoot both refer to the root view.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class ItemAnchorRankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFollowAnchor;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvFollowAnchor;

  private ItemAnchorRankLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFollowAnchor, @NonNull LinearLayout llRoot,
      @NonNull TextView tvFollowAnchor) {
    this.rootView = rootView;
    this.ivFollowAnchor = ivFollowAnchor;
    this.llRoot = llRoot;
    this.tvFollowAnchor = tvFollowAnchor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since this call never attaches, a true attachToParent needs a non-null parent for the
    // addView that follows.
    View root = inflater.inflate(R.layout.item_anchor_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorRankLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_follow_anchor is resolved before tv_follow_anchor. If both are absent, the error
      // therefore names iv_follow_anchor.
      id = R.id.iv_follow_anchor;
      ImageView ivFollowAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowAnchor == null) {
        break missingId;
      }

      // llRoot is the root cast, not a searched child, so it sits between the two lookups without
      // touching id or needing a null check.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_follow_anchor;
      TextView tvFollowAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAnchor == null) {
        break missingId;
      }

      return new ItemAnchorRankLayoutBinding((LinearLayout) rootView, ivFollowAnchor, llRoot,
          tvFollowAnchor);
    }
    // Only a failed lookup reaches here, with id still set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
