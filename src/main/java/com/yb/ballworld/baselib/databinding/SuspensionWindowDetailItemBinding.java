/*
 * Binds a list item made of a cover image, a delete icon, an inner container and a title. Both
 * inflate methods create the view tree from R.layout.suspension_window_detail_item; the
 * three-argument form adds it to a parent only on request, and both end in bind. bind looks up
 * four children in a fixed order, ivCover, ivDel, llSuspensionRoot, tvTitle, and stops at the
 * first one missing, throwing NullPointerException that carries its resource name. A returned
 * binding therefore never holds a null field.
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
import com.yb.ballworld.common.widget.STCircleImageView;

public final class SuspensionWindowDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id ivCover must be an STCircleImageView; any other class fails the implicit cast
   * in bind with ClassCastException.
   */
  @NonNull
  public final STCircleImageView ivCover;

  @NonNull
  public final ImageView ivDel;

  /**
   * This is a child found by id, distinct from the outer LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout llSuspensionRoot;

  @NonNull
  public final TextView tvTitle;

  private SuspensionWindowDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull STCircleImageView ivCover, @NonNull ImageView ivDel,
      @NonNull LinearLayout llSuspensionRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivDel = ivDel;
    this.llSuspensionRoot = llSuspensionRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuspensionWindowDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if llSuspensionRoot is missing, the first two lookups pass, id becomes
    // R.id.llSuspensionRoot, the break skips tvTitle, and the error reports llSuspensionRoot.
    missingId: {
      id = R.id.ivCover;
      STCircleImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.llSuspensionRoot;
      LinearLayout llSuspensionRoot = ViewBindings.findChildViewById(rootView, id);
      if (llSuspensionRoot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SuspensionWindowDetailItemBinding((LinearLayout) rootView, ivCover, ivDel,
          llSuspensionRoot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SuspensionWindowDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root gets no layout params until some container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuspensionWindowDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.suspension_window_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
