/*
 * Wraps the dialog_wheel_custom_layout resource. inflate creates the view tree and hands its root
 * to bind. bind finds four required children, a LinearLayout and three TextViews, and stores them
 * with the root in final fields, so callers use them without further lookups.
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

public final class DialogWheelCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout wheelIdPickerContainer;

  @NonNull
  public final TextView wheelIdTitleBarCancel;

  @NonNull
  public final TextView wheelIdTitleBarOk;

  @NonNull
  public final TextView wheelIdTitleBarTitle;

  private DialogWheelCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout wheelIdPickerContainer, @NonNull TextView wheelIdTitleBarCancel,
      @NonNull TextView wheelIdTitleBarOk, @NonNull TextView wheelIdTitleBarTitle) {
    this.rootView = rootView;
    this.wheelIdPickerContainer = wheelIdPickerContainer;
    this.wheelIdTitleBarCancel = wheelIdTitleBarCancel;
    this.wheelIdTitleBarOk = wheelIdTitleBarOk;
    this.wheelIdTitleBarTitle = wheelIdTitleBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWheelCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWheelCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than the parent. Attaching, when asked,
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wheel_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheelCustomLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Each step sets id before its lookup and stops at the first child not found. The id reported
    // is the earliest missing one in this order.
    missingId: {
      id = R.id.wheel_id_picker_container;
      LinearLayout wheelIdPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (wheelIdPickerContainer == null) {
        break missingId;
      }

      id = R.id.wheel_id_title_bar_cancel;
      TextView wheelIdTitleBarCancel = ViewBindings.findChildViewById(rootView, id);
      if (wheelIdTitleBarCancel == null) {
        break missingId;
      }

      id = R.id.wheel_id_title_bar_ok;
      TextView wheelIdTitleBarOk = ViewBindings.findChildViewById(rootView, id);
      if (wheelIdTitleBarOk == null) {
        break missingId;
      }

      id = R.id.wheel_id_title_bar_title;
      TextView wheelIdTitleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (wheelIdTitleBarTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root has
      // another type.
      return new DialogWheelCustomLayoutBinding((LinearLayout) rootView, wheelIdPickerContainer,
          wheelIdTitleBarCancel, wheelIdTitleBarOk, wheelIdTitleBarTitle);
    }
    // Reached only by a break. The missing id's resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
