/*
 * Gives typed access to the dialog_share_info layout: a LinearLayout root with a RecyclerView and
 * a cancel text view. It uses the same two view IDs and field names as
 * DialogRecyclerViewLayoutBinding but inflates a different layout resource. inflate creates the
 * views and forwards the root to bind, which validates both children and throws if either is
 * missing.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class DialogShareInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvShareItemInfo;

  @NonNull
  public final TextView tvCancelInfoShare;

  private DialogShareInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvShareItemInfo, @NonNull TextView tvCancelInfoShare) {
    this.rootView = rootView;
    this.rvShareItemInfo = rvShareItemInfo;
    this.tvCancelInfoShare = tvCancelInfoShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.dialog_share_info decides which hierarchy is built. bind then expects that
    // hierarchy to contain both IDs.
    View root = inflater.inflate(R.layout.dialog_share_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is looked up first, so its ID is the one reported when both views are
      // missing.
      id = R.id.rv_share_item_info;
      RecyclerView rvShareItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvShareItemInfo == null) {
        break missingId;
      }

      id = R.id.tv_cancel_info_share;
      TextView tvCancelInfoShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelInfoShare == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a root of any other type causes a
      // ClassCastException.
      return new DialogShareInfoBinding((LinearLayout) rootView, rvShareItemInfo,
          tvCancelInfoShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
