/*
 * Gives typed access to the views of the dialog_mission_add_friend layout, whose root is a
 * RelativeLayout holding four image views. An instance comes from inflate, which builds the layout
 * and passes its root to bind, or from calling bind on a root that is already inflated. bind looks
 * up each child by ID in a fixed order and stops at the first one absent, so every field of a
 * returned object is non-null. The object holds only these references, and the views stay in the
 * hierarchy they came from.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class DialogMissionAddFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMissionCancel;

  @NonNull
  public final ImageView ivMissionCode;

  @NonNull
  public final ImageView ivMissionCopy1;

  @NonNull
  public final ImageView ivMissionCopy2;

  /**
   * This refers to the same object as the root: bind fills it by casting rootView rather than by
   * an ID lookup, because findChildViewById searches only below the view it is given.
   */
  @NonNull
  public final RelativeLayout rlDialogMissionLayout;

  private DialogMissionAddFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMissionCancel, @NonNull ImageView ivMissionCode,
      @NonNull ImageView ivMissionCopy1, @NonNull ImageView ivMissionCopy2,
      @NonNull RelativeLayout rlDialogMissionLayout) {
    this.rootView = rootView;
    this.ivMissionCancel = ivMissionCancel;
    this.ivMissionCode = ivMissionCode;
    this.ivMissionCopy1 = ivMissionCopy1;
    this.ivMissionCopy2 = ivMissionCopy2;
    this.rlDialogMissionLayout = rlDialogMissionLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMissionAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container supplies layout params, so the root's own
    // layout_width and layout_height attributes are dropped during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMissionAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent.
    // Attaching, when asked for, is done by addView afterwards. attachToParent set to true with a
    // null parent fails at that call.
    View root = inflater.inflate(R.layout.dialog_mission_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMissionAddFriendBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that was not
    // found. The code after the labelled block turns that ID into the exception message.
    missingId: {
      id = R.id.iv_mission_cancel;
      ImageView ivMissionCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivMissionCancel == null) {
        break missingId;
      }

      id = R.id.iv_mission_code;
      ImageView ivMissionCode = ViewBindings.findChildViewById(rootView, id);
      if (ivMissionCode == null) {
        break missingId;
      }

      id = R.id.iv_mission_copy_1;
      ImageView ivMissionCopy1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMissionCopy1 == null) {
        break missingId;
      }

      id = R.id.iv_mission_copy_2;
      ImageView ivMissionCopy2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMissionCopy2 == null) {
        break missingId;
      }

      // The cast succeeds only if rootView is a RelativeLayout. Passing any other root to bind
      // throws ClassCastException.
      RelativeLayout rlDialogMissionLayout = (RelativeLayout) rootView;

      return new DialogMissionAddFriendBinding((RelativeLayout) rootView, ivMissionCancel,
          ivMissionCode, ivMissionCopy1, ivMissionCopy2, rlDialogMissionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
