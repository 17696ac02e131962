/*
 * Wraps the entrance_lucky_box_layout resource, which has a FrameLayout root holding an ImageView
 * and three TextViews. bind finds those four children by id, in a fixed order, and stores them in
 * final fields. layoutLuckyBox is the same object as the root, so that field and getRoot refer to
 * one view.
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

public final class EntranceLuckyBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final FrameLayout layoutLuckyBox;

  @NonNull
  public final TextView tvBoxCount;

  @NonNull
  public final TextView tvBoxOpen;

  @NonNull
  public final TextView tvBoxTime;

  private EntranceLuckyBoxLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull FrameLayout layoutLuckyBox, @NonNull TextView tvBoxCount,
      @NonNull TextView tvBoxOpen, @NonNull TextView tvBoxTime) {
    this.rootView = rootView;
    this.iv = iv;
    this.layoutLuckyBox = layoutLuckyBox;
    this.tvBoxCount = tvBoxCount;
    this.tvBoxOpen = tvBoxOpen;
    this.tvBoxTime = tvBoxTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntranceLuckyBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntranceLuckyBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflated root comes back rather than the parent. attachToParent true
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.entrance_lucky_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntranceLuckyBoxLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups go iv, tv_box_count, tv_box_open, tv_box_time and stop at the first miss. The error
    // names that first missing id.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Not looked up: the root serves as this field, so it can never be the missing child. The
      // cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout layoutLuckyBox = (FrameLayout) rootView;

      id = R.id.tv_box_count;
      TextView tvBoxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxCount == null) {
        break missingId;
      }

      id = R.id.tv_box_open;
      TextView tvBoxOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxOpen == null) {
        break missingId;
      }

      id = R.id.tv_box_time;
      TextView tvBoxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTime == null) {
        break missingId;
      }

      return new EntranceLuckyBoxLayoutBinding((FrameLayout) rootView, iv, layoutLuckyBox,
          tvBoxCount, tvBoxOpen, tvBoxTime);
    }
    // The numeric id kept from the break is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
