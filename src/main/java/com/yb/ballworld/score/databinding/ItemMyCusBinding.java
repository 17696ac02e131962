/*
 * Binds the item_my_cus layout: a RelativeLayout root holding an ImageView, two more
 * RelativeLayouts, two TextViews and a plain View. bind looks up six children by ID in field order
 * and stops at the first one missing. The seventh field, rlMyCusRootView, is the root itself, so
 * it needs no lookup and cannot be missing. Both inflate overloads funnel into bind, so every
 * instance has all eight references non-null.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

public final class ItemMyCusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPicMyCus;

  @NonNull
  public final RelativeLayout rlLeftCusDel;

  @NonNull
  public final RelativeLayout rlMyCusRootView;

  @NonNull
  public final RelativeLayout rlRightCusTop;

  @NonNull
  public final TextView tvNameMyCus;

  @NonNull
  public final TextView tvTopCus;

  @NonNull
  public final View viewBotCus;

  private ItemMyCusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPicMyCus,
      @NonNull RelativeLayout rlLeftCusDel, @NonNull RelativeLayout rlMyCusRootView,
      @NonNull RelativeLayout rlRightCusTop, @NonNull TextView tvNameMyCus,
      @NonNull TextView tvTopCus, @NonNull View viewBotCus) {
    this.rootView = rootView;
    this.ivPicMyCus = ivPicMyCus;
    this.rlLeftCusDel = rlLeftCusDel;
    this.rlMyCusRootView = rlMyCusRootView;
    this.rlRightCusTop = rlRightCusTop;
    this.tvNameMyCus = tvNameMyCus;
    this.tvTopCus = tvTopCus;
    this.viewBotCus = viewBotCus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added to parent only when attachToParent is true,
    // so bind always works on the layout root.
    View root = inflater.inflate(R.layout.item_my_cus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so only the first missing view is
    // reported even when several are absent.
    missingId: {
      id = R.id.iv_pic_my_cus;
      ImageView ivPicMyCus = ViewBindings.findChildViewById(rootView, id);
      if (ivPicMyCus == null) {
        break missingId;
      }

      id = R.id.rl_left_cus_del;
      RelativeLayout rlLeftCusDel = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftCusDel == null) {
        break missingId;
      }

      // The root itself fills this field, so it is taken by cast instead of a child lookup and has
      // no failure branch.
      RelativeLayout rlMyCusRootView = (RelativeLayout) rootView;

      id = R.id.rl_right_cus_top;
      RelativeLayout rlRightCusTop = ViewBindings.findChildViewById(rootView, id);
      if (rlRightCusTop == null) {
        break missingId;
      }

      id = R.id.tv_name_my_cus;
      TextView tvNameMyCus = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMyCus == null) {
        break missingId;
      }

      id = R.id.tv_top_cus;
      TextView tvTopCus = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCus == null) {
        break missingId;
      }

      id = R.id.view_bot_cus;
      View viewBotCus = ViewBindings.findChildViewById(rootView, id);
      if (viewBotCus == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding root and once as rlMyCusRootView, so getRoot
      // and that field refer to one view.
      return new ItemMyCusBinding((RelativeLayout) rootView, ivPicMyCus, rlLeftCusDel,
          rlMyCusRootView, rlRightCusTop, tvNameMyCus, tvTopCus, viewBotCus);
    }
    // id holds the ID of the lookup that returned null; for example, if the image, both layouts
    // and the name were found, it is tv_top_cus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
