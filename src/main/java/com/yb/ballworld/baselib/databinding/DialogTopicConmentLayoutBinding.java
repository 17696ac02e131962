/*
 * Holds typed references to the views of dialog_topic_conment_layout: a LinearLayout root, a
 * RecyclerView and a cancel TextView. inflate creates the tree and passes it to bind. bind finds
 * the two children by id and returns the holder, or throws naming the first missing id. The fields
 * are final, so a holder never changes which views it points to.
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

public final class DialogTopicConmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.rv_share_item_info, the same id constant the share and tip-off bindings use,
   * each resolved inside its own layout.
   */
  @NonNull
  public final RecyclerView rvShareItemInfo;

  @NonNull
  public final TextView tvCancelInfoShare;

  private DialogTopicConmentLayoutBinding(@NonNull LinearLayout rootView,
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
  public static DialogTopicConmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopicConmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; when attachToParent is true the
    // root is added afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.dialog_topic_conment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopicConmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_share_item_info;
      // findChildViewById searches the descendants of rootView, and its result is cast to
      // RecyclerView on assignment, so a different view class under this id throws
      // ClassCastException instead of returning null.
      RecyclerView rvShareItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvShareItemInfo == null) {
        break missingId;
      }

      id = R.id.tv_cancel_info_share;
      TextView tvCancelInfoShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelInfoShare == null) {
        break missingId;
      }

      return new DialogTopicConmentLayoutBinding((LinearLayout) rootView, rvShareItemInfo,
          tvCancelInfoShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
