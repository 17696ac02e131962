/*
 * Binds the main_dialog_cast_device_list layout, giving typed access to its ConstraintLayout root
 * and seven children: a FrameLayout, three ImageViews, a LinearLayout, a RecyclerView and a
 * TextView. It can be inflated on its own, or bound to an existing tree by calling bind with the
 * root of an include, as MainDialogCastDeviceBinding does with its cl_device_list view. bind looks
 * up the children one at a time and builds the instance only when all are present.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class MainDialogCastDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivStatusLoading;

  @NonNull
  public final LinearLayout llSearchStatusContainer;

  @NonNull
  public final RecyclerView rcvDeviceContainer;

  @NonNull
  public final TextView tvSearchStatus;

  private MainDialogCastDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivHelp, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivStatusLoading, @NonNull LinearLayout llSearchStatusContainer,
      @NonNull RecyclerView rcvDeviceContainer, @NonNull TextView tvSearchStatus) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivHelp = ivHelp;
    this.ivRefresh = ivRefresh;
    this.ivStatusLoading = ivStatusLoading;
    this.llSearchStatusContainer = llSearchStatusContainer;
    this.rcvDeviceContainer = rcvDeviceContainer;
    this.tvSearchStatus = tvSearchStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogCastDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no parent-derived layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogCastDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's ConstraintLayout root, which bind
    // expects, rather than parent.
    View root = inflater.inflate(R.layout.main_dialog_cast_device_list, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogCastDeviceListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is reassigned before every lookup, so when a lookup returns null the break carries that
    // id to the message. If iv_refresh is absent, fl_title and iv_help were found and the last
    // four are never searched.
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_status_loading;
      ImageView ivStatusLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusLoading == null) {
        break missingId;
      }

      id = R.id.ll_search_status_container;
      LinearLayout llSearchStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSearchStatusContainer == null) {
        break missingId;
      }

      id = R.id.rcv_device_container;
      RecyclerView rcvDeviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcvDeviceContainer == null) {
        break missingId;
      }

      id = R.id.tv_search_status;
      TextView tvSearchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchStatus == null) {
        break missingId;
      }

      // When bind is called from MainDialogCastDeviceBinding, the cl_device_list view itself must
      // be a ConstraintLayout for this cast to succeed.
      return new MainDialogCastDeviceListBinding((ConstraintLayout) rootView, flTitle, ivHelp,
          ivRefresh, ivStatusLoading, llSearchStatusContainer, rcvDeviceContainer, tvSearchStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
