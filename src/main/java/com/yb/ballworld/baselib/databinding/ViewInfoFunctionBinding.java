/*
 * Wraps the view_info_function layout, rooted in a LinearLayout, in a holder with typed references
 * to thirteen descendants: image, text and layout views grouped under the comment, like, share and
 * delete ids, plus tvTopTag. The inflate overloads inflate the layout and pass its root to bind.
 * bind resolves each child in the same order as the fields and builds the holder only once all of
 * them are found. The first failed lookup ends the search, so later views are never looked up, and
 * its id becomes the resource name in the thrown error.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.material.widget.AttentionView;

public final class ViewInfoFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivDelete;

  /**
   * ivLike is typed AttentionView, not ImageView, so the view carrying this id in the layout must
   * be an AttentionView or bind fails with ClassCastException.
   */
  @NonNull
  public final AttentionView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final RelativeLayout rlComment;

  /**
   * rlLike is a LinearLayout, while rlComment and rlShare are RelativeLayouts; bind assigns each
   * lookup to exactly these types, so they must match the layout.
   */
  @NonNull
  public final LinearLayout rlLike;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTopTag;

  private ViewInfoFunctionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComment,
      @NonNull ImageView ivDelete, @NonNull AttentionView ivLike, @NonNull ImageView ivShare,
      @NonNull LinearLayout layoutDelete, @NonNull RelativeLayout rlComment,
      @NonNull LinearLayout rlLike, @NonNull RelativeLayout rlShare, @NonNull TextView tvComment,
      @NonNull TextView tvDelete, @NonNull TextView tvLike, @NonNull TextView tvShare,
      @NonNull TextView tvTopTag) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivDelete = ivDelete;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.layoutDelete = layoutDelete;
    this.rlComment = rlComment;
    this.rlLike = rlLike;
    this.rlShare = rlShare;
    this.tvComment = tvComment;
    this.tvDelete = tvDelete;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvTopTag = tvTopTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root rather than parent; the manual
    // attach then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_info_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoFunctionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivComment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AttentionView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The XML id layout_delete maps to the camel-case field layoutDelete; renaming the id
      // changes this R constant and the name reported on failure.
      id = R.id.layout_delete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.rlComment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rlLike;
      LinearLayout rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.rlShare;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTopTag;
      TextView tvTopTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTag == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root cast comes last, so a root that
      // is not a LinearLayout throws ClassCastException only after the child checks pass.
      return new ViewInfoFunctionBinding((LinearLayout) rootView, ivComment, ivDelete, ivLike,
          ivShare, layoutDelete, rlComment, rlLike, rlShare, tvComment, tvDelete, tvLike, tvShare,
          tvTopTag);
    }
    // getResourceName turns the numeric id into a package:type/name string, so a missing tvShare,
    // for example, is reported by its id name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
