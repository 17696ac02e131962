/*
 * Binds the dialog_choice_layout layout: a FrameLayout root with a close ImageView, a message
 * TextView, and cancel and confirm TextViews, all found by id. Both inflate overloads route into
 * bind, the only caller of the constructor. bind checks the views in the order close, message,
 * cancel, confirm. It returns a binding when all four exist and otherwise throws
 * NullPointerException naming the first id not found.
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

public final class DialogChoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitlePublishCancel;

  @NonNull
  public final TextView tvTitlePublishSure;

  private DialogChoiceLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvMsg, @NonNull TextView tvTitlePublishCancel,
      @NonNull TextView tvTitlePublishSure) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvMsg = tvMsg;
    this.tvTitlePublishCancel = tvTitlePublishCancel;
    this.tvTitlePublishSure = tvTitlePublishSure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root given to bind, which is either the view an inflate overload
    // created or the one passed in directly.
    return rootView;
  }

  @NonNull
  public static DialogChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only provides layout params. Adding the root to the
    // parent happens next and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_close;
      // Checked first, so a layout missing iv_close reports that id even if other views are also
      // absent.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title_publish_cancel;
      TextView tvTitlePublishCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePublishCancel == null) {
        break missingId;
      }

      id = R.id.tv_title_publish_sure;
      TextView tvTitlePublishSure = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePublishSure == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root that is not a FrameLayout throws
      // ClassCastException, and only after all four checks pass.
      return new DialogChoiceLayoutBinding((FrameLayout) rootView, ivClose, tvMsg,
          tvTitlePublishCancel, tvTitlePublishSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
