/*
 * Wraps the view_login_error_toast layout, a LinearLayout root holding one ImageView and one
 * TextView, so callers reach both children through typed fields. Inflate builds the tree, then
 * bind looks up ivToastIcon before tvToastStr and builds the object only when both exist.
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

public final class ViewLoginErrorToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToastIcon;

  @NonNull
  public final TextView tvToastStr;

  private ViewLoginErrorToastBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivToastIcon, @NonNull TextView tvToastStr) {
    this.rootView = rootView;
    this.ivToastIcon = ivToastIcon;
    this.tvToastStr = tvToastStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginErrorToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginErrorToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given; the parent only supplies layout parameters
    // for the root.
    View root = inflater.inflate(R.layout.view_login_error_toast, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginErrorToastBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // id always holds the most recent id searched, so a break leaves it naming the child that was
    // not found; if neither child exists, the message names ivToastIcon.
    missingId: {
      id = R.id.ivToastIcon;
      ImageView ivToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToastIcon == null) {
        break missingId;
      }

      id = R.id.tvToastStr;
      TextView tvToastStr = ViewBindings.findChildViewById(rootView, id);
      if (tvToastStr == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ViewLoginErrorToastBinding((LinearLayout) rootView, ivToastIcon, tvToastStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
