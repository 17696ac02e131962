/*
 * Wraps the view tree of the lucky-marquee layout so callers get typed, non-null references to its
 * nine child views instead of repeated lookups. Callers either inflate the layout through one of
 * the inflate methods or pass an already inflated tree to bind. Both routes end in bind, which
 * resolves every child by id and fails at once with the name of the first id it cannot find. The
 * object keeps the root and children in final fields, so it stays tied to one tree and must be
 * rebuilt if the layout is inflated again.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class LayoutLiveLuckyMarqueeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAnchorId;

  @NonNull
  public final ImageView ivAnchorLevel;

  @NonNull
  public final ImageView ivAnimGift;

  @NonNull
  public final ImageView ivGongxi;

  @NonNull
  public final ImageView ivNobleLevel;

  @NonNull
  public final ImageView ivWealthLevel;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so the only way to get an instance is through bind, which has found every argument in
   * the tree before storing it.
   */
  private LayoutLiveLuckyMarqueeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAnchorId, @NonNull ImageView ivAnchorLevel,
      @NonNull ImageView ivAnimGift, @NonNull ImageView ivGongxi, @NonNull ImageView ivNobleLevel,
      @NonNull ImageView ivWealthLevel, @NonNull LinearLayout layoutContainer,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivAnchorId = ivAnchorId;
    this.ivAnchorLevel = ivAnchorLevel;
    this.ivAnimGift = ivAnimGift;
    this.ivGongxi = ivGongxi;
    this.ivNobleLevel = ivNobleLevel;
    this.ivWealthLevel = ivWealthLevel;
    this.layoutContainer = layoutContainer;
    this.layoutContent = layoutContent;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and the caller must add getRoot() to a
   * view hierarchy itself.
   */
  @NonNull
  public static LayoutLiveLuckyMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveLuckyMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, and bind needs the
    // root. Attaching is a separate step, so attachToParent true requires a non-null parent or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_live_lucky_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveLuckyMarqueeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the view that was not found. The lookups run in a fixed order: if both iv_anchor_level and
    // tv_text are missing, only iv_anchor_level is reported.
    missingId: {
      id = R.id.iv_anchor_id;
      ImageView ivAnchorId = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorId == null) {
        break missingId;
      }

      id = R.id.iv_anchor_level;
      ImageView ivAnchorLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorLevel == null) {
        break missingId;
      }

      id = R.id.iv_anim_gift;
      ImageView ivAnimGift = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimGift == null) {
        break missingId;
      }

      id = R.id.iv_gongxi;
      ImageView ivGongxi = ViewBindings.findChildViewById(rootView, id);
      if (ivGongxi == null) {
        break missingId;
      }

      id = R.id.iv_noble_level;
      ImageView ivNobleLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivNobleLevel == null) {
        break missingId;
      }

      id = R.id.iv_wealth_level;
      ImageView ivWealthLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivWealthLevel == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a tree with another root type throws
      // ClassCastException even when every child id is present.
      return new LayoutLiveLuckyMarqueeBinding((FrameLayout) rootView, ivAnchorId, ivAnchorLevel,
          ivAnimGift, ivGongxi, ivNobleLevel, ivWealthLevel, layoutContainer, layoutContent,
          tvText);
    }
    // getResourceName turns the numeric id back into its resource name, so the message names the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
