/*
 * Binds the view_user_info layout to typed fields. inflate builds the view tree and hands its root
 * to bind. bind finds the six required child views by id and passes them, with the root, to the
 * private constructor. Callers reach the tree through the returned object, whose fields cannot be
 * reassigned once built. If any child is absent, bind throws instead of returning a partial
 * binding.
 */
package com.yb.ballworld.baselib.databinding;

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

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.STCircleImageView;

public final class ViewUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShowBlock;

  @NonNull
  public final STCircleImageView ivUserHeadInfo;

  @NonNull
  public final RelativeLayout layoutUserHeaderInfo;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvDateInfo;

  @NonNull
  public final TextView tvNameInfo;

  private ViewUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShowBlock,
      @NonNull STCircleImageView ivUserHeadInfo, @NonNull RelativeLayout layoutUserHeaderInfo,
      @NonNull TextView tvAttention, @NonNull TextView tvDateInfo, @NonNull TextView tvNameInfo) {
    this.rootView = rootView;
    this.ivShowBlock = ivShowBlock;
    this.ivUserHeadInfo = ivUserHeadInfo;
    this.layoutUserHeaderInfo = layoutUserHeaderInfo;
    this.tvAttention = tvAttention;
    this.tvDateInfo = tvDateInfo;
    this.tvNameInfo = tvNameInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ViewUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // deferred by passing false, so this call returns the layout root itself rather than the
    // parent, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.view_user_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing one
    int id;
    // Each lookup below sets id before searching and breaks out of this block on the first null.
    // The thrown message therefore names the first missing view in this order: ivShowBlock,
    // iv_user_head_info, layout_user_header_info, tv_attention, tv_date_info, tv_name_info.
    missingId: {
      id = R.id.ivShowBlock;
      ImageView ivShowBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivShowBlock == null) {
        break missingId;
      }

      id = R.id.iv_user_head_info;
      STCircleImageView ivUserHeadInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeadInfo == null) {
        break missingId;
      }

      id = R.id.layout_user_header_info;
      RelativeLayout layoutUserHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserHeaderInfo == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_date_info;
      TextView tvDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateInfo == null) {
        break missingId;
      }

      id = R.id.tv_name_info;
      TextView tvNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameInfo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the layout root to be a
      // RelativeLayout; otherwise a ClassCastException is thrown.
      return new ViewUserInfoBinding((RelativeLayout) rootView, ivShowBlock, ivUserHeadInfo,
          layoutUserHeaderInfo, tvAttention, tvDateInfo, tvNameInfo);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
