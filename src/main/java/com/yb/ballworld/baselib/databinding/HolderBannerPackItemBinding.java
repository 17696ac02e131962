/*
 * Binds the holder_banner_pack_item layout, whose shape matches the gift item binding: a
 * LinearLayout root with an icon ImageView plus name and price TextViews. inflate creates the tree
 * detached and passes it to bind, which resolves the children in order. bind builds the instance
 * only when all three are present. gitContanner is simply the root under a second name.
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

public final class HolderBannerPackItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gitContanner;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private HolderBannerPackItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gitContanner, @NonNull ImageView ivIcon, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.gitContanner = gitContanner;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBannerPackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBannerPackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; the parent only supplies layout params until the
    // explicit addView below.
    View root = inflater.inflate(R.layout.holder_banner_pack_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBannerPackItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken directly from the root by cast, so this field can never be missing. It does fail
      // with ClassCastException if the layout root changes to another view type.
      LinearLayout gitContanner = (LinearLayout) rootView;

      // Order matters only for the error message: iv_icon is checked before tv_name, and tv_name
      // before tv_price. The first null stops the search.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new HolderBannerPackItemBinding((LinearLayout) rootView, gitContanner, ivIcon, tvName,
          tvPrice);
    }
    // id names whichever lookup broke out of the block, so the exception identifies exactly one
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
