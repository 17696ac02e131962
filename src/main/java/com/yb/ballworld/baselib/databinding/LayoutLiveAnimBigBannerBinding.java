/*
 * Binds a live-room banner layout: a FrameLayout root, an inner container, two STCircleImageView
 * images for the gift and the header icon, an ImageView medal, and two TextViews for content and
 * sender name. Either inflate overload leads to bind. bind fetches the six children in field order
 * and builds the binding only if all of them exist, otherwise it throws naming the first missing
 * id.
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
import com.yb.ballworld.common.widget.STCircleImageView;

public final class LayoutLiveAnimBigBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAnimContainer;

  /**
   * findChildViewById returns its result cast to the declared type, so the layout must declare
   * iv_anim_gift and iv_anim_header_icon as STCircleImageView, or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final STCircleImageView ivAnimGift;

  @NonNull
  public final STCircleImageView ivAnimHeaderIcon;

  @NonNull
  public final ImageView ivAnimMedal;

  @NonNull
  public final TextView tvAnimContent;

  @NonNull
  public final TextView tvAnimSenderName;

  private LayoutLiveAnimBigBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAnimContainer, @NonNull STCircleImageView ivAnimGift,
      @NonNull STCircleImageView ivAnimHeaderIcon, @NonNull ImageView ivAnimMedal,
      @NonNull TextView tvAnimContent, @NonNull TextView tvAnimSenderName) {
    this.rootView = rootView;
    this.flAnimContainer = flAnimContainer;
    this.ivAnimGift = ivAnimGift;
    this.ivAnimHeaderIcon = ivAnimHeaderIcon;
    this.ivAnimMedal = ivAnimMedal;
    this.tvAnimContent = tvAnimContent;
    this.tvAnimSenderName = tvAnimSenderName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveAnimBigBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveAnimBigBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is forwarded so the inflater uses the parent only for layout params; the view is
    // attached in the branch below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_live_anim_big_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveAnimBigBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order runs container, gift, header icon, medal, content and sender name. When
      // several views are absent, the first one in this order is the one reported.
      id = R.id.fl_anim_container;
      FrameLayout flAnimContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAnimContainer == null) {
        break missingId;
      }

      id = R.id.iv_anim_gift;
      STCircleImageView ivAnimGift = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimGift == null) {
        break missingId;
      }

      id = R.id.iv_anim_header_icon;
      STCircleImageView ivAnimHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimHeaderIcon == null) {
        break missingId;
      }

      id = R.id.iv_anim_medal;
      ImageView ivAnimMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimMedal == null) {
        break missingId;
      }

      id = R.id.tv_anim_content;
      TextView tvAnimContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimContent == null) {
        break missingId;
      }

      id = R.id.tv_anim_sender_name;
      TextView tvAnimSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimSenderName == null) {
        break missingId;
      }

      // The cast makes the root's type a precondition: a layout whose root is not a FrameLayout
      // fails here with ClassCastException instead of returning a binding.
      return new LayoutLiveAnimBigBannerBinding((FrameLayout) rootView, flAnimContainer, ivAnimGift,
          ivAnimHeaderIcon, ivAnimMedal, tvAnimContent, tvAnimSenderName);
    }
    // Only the first missing id reaches this point, because the labeled block exits at the first
    // null, and its resource name is added to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
