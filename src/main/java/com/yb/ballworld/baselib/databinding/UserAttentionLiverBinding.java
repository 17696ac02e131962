/*
 * Binds the user_attention_liver layout to seven typed child view references plus its LinearLayout
 * root. Callers either use one of the two inflate overloads, which both end in bind, or pass an
 * already inflated view straight to bind. bind looks up each child by id in a fixed order and
 * builds an instance only when all seven are found; otherwise it throws. A returned binding
 * therefore never holds a null field.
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
import com.yb.ballworld.common.widget.FollowLayout1;
import com.yb.ballworld.common.widget.STCircleImageView;

public final class UserAttentionLiverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STCircleImageView headerImage;

  @NonNull
  public final ImageView ivAnchorLevelIcon;

  @NonNull
  public final ImageView ivOnLine;

  @NonNull
  public final FollowLayout1 layoutFollow;

  @NonNull
  public final RelativeLayout rlOnline;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvProfile;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private UserAttentionLiverBinding(@NonNull LinearLayout rootView,
      @NonNull STCircleImageView headerImage, @NonNull ImageView ivAnchorLevelIcon,
      @NonNull ImageView ivOnLine, @NonNull FollowLayout1 layoutFollow,
      @NonNull RelativeLayout rlOnline, @NonNull TextView tvNickname, @NonNull TextView tvProfile) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.ivAnchorLevelIcon = ivAnchorLevelIcon;
    this.ivOnLine = ivOnLine;
    this.layoutFollow = layoutFollow;
    this.rlOnline = rlOnline;
    this.tvNickname = tvNickname;
    this.tvProfile = tvProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAttentionLiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params derived from a parent and is
    // not attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAttentionLiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but false, so the inflater can use the parent to build layout params while
    // the addView below decides attachment. Calling with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.user_attention_liver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAttentionLiverBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its id.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id it was seeking, so
    // the code after the block knows which view to name. Checks run top to bottom, so if both
    // tvNickname and tvProfile are absent, only tvNickname is reported.
    missingId: {
      id = R.id.headerImage;
      STCircleImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.iv_anchor_level_icon;
      ImageView ivAnchorLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorLevelIcon == null) {
        break missingId;
      }

      id = R.id.ivOnLine;
      ImageView ivOnLine = ViewBindings.findChildViewById(rootView, id);
      if (ivOnLine == null) {
        break missingId;
      }

      id = R.id.layout_follow;
      FollowLayout1 layoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.rlOnline;
      RelativeLayout rlOnline = ViewBindings.findChildViewById(rootView, id);
      if (rlOnline == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even when all seven children were found.
      return new UserAttentionLiverBinding((LinearLayout) rootView, headerImage, ivAnchorLevelIcon,
          ivOnLine, layoutFollow, rlOnline, tvNickname, tvProfile);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
