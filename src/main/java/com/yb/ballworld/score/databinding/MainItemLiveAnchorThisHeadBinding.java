/*
 * Binds the main_item_live_anchor_this_head layout and keeps typed references into its
 * ConstraintLayout root, including a ScoreDetailAnchorView, a LottieAnimationView and several text
 * and container views. Either inflate overload produces the tree and calls bind, which looks up
 * thirteen children by id in the order the fields are declared and stops at the first one absent.
 * llRootView is not looked up; it is the root cast to ConstraintLayout, so llRootView and getRoot
 * return the same object. A successful bind means all fourteen public fields are non-null.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yb.ballworld.common.widget.ScoreDetailAnchorView;
import com.yb.ballworld.score.R;

public final class MainItemLiveAnchorThisHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivAnchorListItemBottom;

  @NonNull
  public final ScoreDetailAnchorView ivHeader;

  @NonNull
  public final ImageView ivHotIcon;

  /**
   * Typed as a LottieAnimationView from the Lottie library; its id is R.id.ivOnLine, written in
   * camel case unlike most sibling ids.
   */
  @NonNull
  public final LottieAnimationView ivOnLine;

  /**
   * A TextView despite the iv prefix, matching the type bind looks up for R.id.iv_status.
   */
  @NonNull
  public final TextView ivStatus;

  @NonNull
  public final LinearLayout llFans;

  /**
   * Same object as rootView; bind sets it from the root cast instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout llRootView;

  @NonNull
  public final RelativeLayout rlHotContainer;

  @NonNull
  public final RelativeLayout rlOnline;

  @NonNull
  public final RelativeLayout rlStatusContainer;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  private MainItemLiveAnchorThisHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivAnchorListItemBottom, @NonNull ScoreDetailAnchorView ivHeader,
      @NonNull ImageView ivHotIcon, @NonNull LottieAnimationView ivOnLine,
      @NonNull TextView ivStatus, @NonNull LinearLayout llFans,
      @NonNull ConstraintLayout llRootView, @NonNull RelativeLayout rlHotContainer,
      @NonNull RelativeLayout rlOnline, @NonNull RelativeLayout rlStatusContainer,
      @NonNull TextView tvFans, @NonNull TextView tvHot, @NonNull TextView tvLabel,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAnchorListItemBottom = ivAnchorListItemBottom;
    this.ivHeader = ivHeader;
    this.ivHotIcon = ivHotIcon;
    this.ivOnLine = ivOnLine;
    this.ivStatus = ivStatus;
    this.llFans = llFans;
    this.llRootView = llRootView;
    this.rlHotContainer = rlHotContainer;
    this.rlOnline = rlOnline;
    this.rlStatusContainer = rlStatusContainer;
    this.tvFans = tvFans;
    this.tvHot = tvHot;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemLiveAnchorThisHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added with parent.addView
   * after inflating with attachToRoot false.
   */
  @NonNull
  public static MainItemLiveAnchorThisHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_live_anchor_this_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast both for llRootView and for the root
   * field.
   */
  @NonNull
  public static MainItemLiveAnchorThisHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.iv_anchor_list_item_bottom;
      View ivAnchorListItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorListItemBottom == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ScoreDetailAnchorView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_hot_icon;
      ImageView ivHotIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHotIcon == null) {
        break missingId;
      }

      id = R.id.ivOnLine;
      LottieAnimationView ivOnLine = ViewBindings.findChildViewById(rootView, id);
      if (ivOnLine == null) {
        break missingId;
      }

      id = R.id.iv_status;
      TextView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong type throws ClassCastException only
      // after the first six children are found; if any of those is missing, the
      // NullPointerException path is taken first.
      ConstraintLayout llRootView = (ConstraintLayout) rootView;

      id = R.id.rl_hot_container;
      RelativeLayout rlHotContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlHotContainer == null) {
        break missingId;
      }

      id = R.id.rlOnline;
      RelativeLayout rlOnline = ViewBindings.findChildViewById(rootView, id);
      if (rlOnline == null) {
        break missingId;
      }

      id = R.id.rl_status_container;
      RelativeLayout rlStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusContainer == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new MainItemLiveAnchorThisHeadBinding((ConstraintLayout) rootView,
          ivAnchorListItemBottom, ivHeader, ivHotIcon, ivOnLine, ivStatus, llFans,
          llRootView, rlHotContainer, rlOnline, rlStatusContainer, tvFans, tvHot, tvLabel, tvName);
    }
    // If only tv_label is missing, the eleven lookups before it succeed, id holds R.id.tv_label,
    // tv_name is never checked, and the message names tv_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
