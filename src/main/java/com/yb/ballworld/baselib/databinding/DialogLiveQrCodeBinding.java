/*
 * Holds the views of the dialog_live_qr_code layout: a LinearLayout root, a close ImageButton and
 * an ImageView for the QR code. Both inflate overloads end in bind, which finds the two children
 * in order and returns an instance only when both exist. An absent id is named in a
 * NullPointerException.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class DialogLiveQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imtClose;

  @NonNull
  public final ImageView ivDialogQrCode;

  private DialogLiveQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton imtClose,
      @NonNull ImageView ivDialogQrCode) {
    this.rootView = rootView;
    this.imtClose = imtClose;
    this.ivDialogQrCode = ivDialogQrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout attributes are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added with parent.addView.
    View root = inflater.inflate(R.layout.dialog_live_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveQrCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The close button is checked before the QR image, so a layout missing both reports
      // imt_close.
      id = R.id.imt_close;
      ImageButton imtClose = ViewBindings.findChildViewById(rootView, id);
      if (imtClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_qr_code;
      ImageView ivDialogQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogQrCode == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires a LinearLayout root.
      return new DialogLiveQrCodeBinding((LinearLayout) rootView, imtClose, ivDialogQrCode);
    }
    // The id left by the failed lookup becomes a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
