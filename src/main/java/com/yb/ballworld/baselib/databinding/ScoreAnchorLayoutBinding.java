/*
 * Gives typed access to the views of the score_anchor_layout resource: a RelativeLayout root
 * holding an STCircleImageView and an ImageView. inflate builds the tree and passes its root to
 * bind. bind looks up iv_anchor and then iv_anim, returning a binding only when both exist.
 * Otherwise it throws an exception that names the first absent id.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.STCircleImageView;

public final class ScoreAnchorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STCircleImageView ivAnchor;

  @NonNull
  public final ImageView ivAnim;

  private ScoreAnchorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull STCircleImageView ivAnchor, @NonNull ImageView ivAnim) {
    this.rootView = rootView;
    this.ivAnchor = ivAnchor;
    this.ivAnim = ivAnim;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.score_anchor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreAnchorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failing lookup breaks out with id still set to it. If iv_anchor is missing, the message
    // names iv_anchor even when iv_anim is also missing, because iv_anim is never searched.
    missingId: {
      id = R.id.iv_anchor;
      // The result is cast to STCircleImageView on assignment, so a plain view with this id throws
      // a ClassCastException here.
      STCircleImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.iv_anim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ScoreAnchorLayoutBinding((RelativeLayout) rootView, ivAnchor, ivAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
