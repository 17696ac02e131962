/*
 * Gives typed access to the views of the dialog_permission_single layout, whose root is a
 * LinearLayout holding six image views and two text views. inflate builds that layout, optionally
 * adds it to a parent, and then delegates to bind. bind resolves all eight children by ID in
 * declaration order before calling the private constructor, so a partly filled object is never
 * returned. A missing child ends the lookup with a NullPointerException that names the resource,
 * rather than leaving a null field for callers to trip over later.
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

public final class DialogPermissionSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivTake;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final TextView tvClickClose;

  @NonNull
  public final TextView tvClickOpen;

  private DialogPermissionSingleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddress, @NonNull ImageView ivDel, @NonNull ImageView ivPhone,
      @NonNull ImageView ivSave, @NonNull ImageView ivTake, @NonNull ImageView ivVoice,
      @NonNull TextView tvClickClose, @NonNull TextView tvClickOpen) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.ivDel = ivDel;
    this.ivPhone = ivPhone;
    this.ivSave = ivSave;
    this.ivTake = ivTake;
    this.ivVoice = ivVoice;
    this.tvClickClose = tvClickClose;
    this.tvClickOpen = tvClickOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params generated by that container, but
    // attachToRoot stays false so the returned view is the layout root itself. This keeps bind
    // working on the right view, and addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_permission_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionSingleBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first gap. For example, if iv_address and
    // iv_del are found but iv_phone is absent, id still equals R.id.iv_phone at the break, and the
    // message reports that name even if later views are also missing.
    missingId: {
      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_take;
      ImageView ivTake = ViewBindings.findChildViewById(rootView, id);
      if (ivTake == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.tv_click_close;
      TextView tvClickClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClickClose == null) {
        break missingId;
      }

      id = R.id.tv_click_open;
      TextView tvClickOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvClickOpen == null) {
        break missingId;
      }

      // Reaching here means all eight lookups returned views. rootView must also be a
      // LinearLayout, or this cast throws ClassCastException.
      return new DialogPermissionSingleBinding((LinearLayout) rootView, ivAddress, ivDel, ivPhone,
          ivSave, ivTake, ivVoice, tvClickClose, tvClickOpen);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
