/*
 * Binds the holder_banner_gift_item layout: a LinearLayout root holding an icon ImageView and name
 * and price TextViews. inflate builds the view tree without attaching it and hands it to bind.
 * bind checks the three children in a fixed order, then either wraps them in a new instance or
 * throws, naming the first id it could not find. The field gitContanner and getRoot return the
 * same view object.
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

public final class HolderBannerGiftItemBinding implements ViewBinding {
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

  private HolderBannerGiftItemBinding(@NonNull LinearLayout rootView,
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
  public static HolderBannerGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBannerGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so bind runs on the detached root. A true attachToParent therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_banner_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBannerGiftItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // gitContanner is the root itself rather than a searched child, so it needs no null check.
      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout gitContanner = (LinearLayout) rootView;

      // id is reassigned before each lookup so that, on a break, it holds the failing id. For
      // example, a layout lacking both tv_name and tv_price reports tv_name, because that lookup
      // runs first.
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

      return new HolderBannerGiftItemBinding((LinearLayout) rootView, gitContanner, ivIcon, tvName,
          tvPrice);
    }
    // Converts the leftover id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
