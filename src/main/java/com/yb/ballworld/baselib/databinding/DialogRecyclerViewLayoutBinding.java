/*
 * Gives typed access to the dialog_recycler_view_layout layout: a LinearLayout root containing a
 * RecyclerView and a cancel text view. inflate creates the hierarchy and forwards its root to
 * bind. bind verifies both children by ID and builds the object, or throws a NullPointerException
 * naming the first ID not found.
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

public final class DialogRecyclerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvShareItemInfo;

  @NonNull
  public final TextView tvCancelInfoShare;

  private DialogRecyclerViewLayoutBinding(@NonNull LinearLayout rootView,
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
  public static DialogRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Attachment, if requested,
    // is a separate addView on the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_recycler_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecyclerViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_share_item_info is checked before tv_cancel_info_share. If both are absent, the
      // exception names rv_share_item_info.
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

      // rootView is cast to LinearLayout here. A root of another type passed to bind throws
      // ClassCastException instead of NullPointerException.
      return new DialogRecyclerViewLayoutBinding((LinearLayout) rootView, rvShareItemInfo,
          tvCancelInfoShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
