/*
 * Binds the dialog_confirm_layout view tree: inflate builds it and bind requires two text views,
 * exposing them as tvMsg and tvTitlePublishSure beside the LinearLayout root.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class DialogConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitlePublishSure;

  private DialogConfirmLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsg,
      @NonNull TextView tvTitlePublishSure) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
    this.tvTitlePublishSure = tvTitlePublishSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no parent layout params and is never attached; the
    // caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If either lookup returns null, control leaves this block with id still holding that view's
    // id, skipping the constructor and reaching the throw below.
    missingId: {
      // The searched ids are the layout's snake_case names, mapped to camelCase fields: tv_msg
      // becomes tvMsg and tv_title_publish_sure becomes tvTitlePublishSure.
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title_publish_sure;
      TextView tvTitlePublishSure = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePublishSure == null) {
        break missingId;
      }

      // Both views are known non-null at this point, which is what lets the constructor's @NonNull
      // parameters hold.
      return new DialogConfirmLayoutBinding((LinearLayout) rootView, tvMsg, tvTitlePublishSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
