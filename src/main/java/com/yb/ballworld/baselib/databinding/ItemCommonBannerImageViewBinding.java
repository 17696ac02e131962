/*
 * Binds the item_common_banner_image_view layout: a FrameLayout root with one required child, iv,
 * typed as STCircleImageView. inflate creates the tree without attaching it and calls bind. bind
 * resolves iv by id and returns a binding holding the root and that child, or throws if the child
 * is absent.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.STCircleImageView;

public final class ItemCommonBannerImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final STCircleImageView iv;

  private ItemCommonBannerImageViewBinding(@NonNull FrameLayout rootView,
      @NonNull STCircleImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonBannerImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonBannerImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_common_banner_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonBannerImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      // The result is assigned straight to an STCircleImageView variable. A view with this id but
      // of another type fails with ClassCastException, not the missing-view exception.
      STCircleImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      return new ItemCommonBannerImageViewBinding((FrameLayout) rootView, iv);
    }
    // Reached only when iv was not found; id still holds its value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
