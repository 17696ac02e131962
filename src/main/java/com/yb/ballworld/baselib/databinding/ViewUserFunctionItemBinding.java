/*
 * Binds the view_user_function_item layout, a LinearLayout with an ImageView and a TextView, to
 * the typed fields ufiIcon and ufiText. Inflate produces the tree, and bind checks ufiIcon then
 * ufiText, building the object only when both are found.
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

public final class ViewUserFunctionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ufiIcon;

  @NonNull
  public final TextView ufiText;

  private ViewUserFunctionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ufiIcon,
      @NonNull TextView ufiText) {
    this.rootView = rootView;
    this.ufiIcon = ufiIcon;
    this.ufiText = ufiText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached at inflation; a given parent only provides layout parameters for the root.
    View root = inflater.inflate(R.layout.view_user_function_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserFunctionItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // id holds the last id searched, so after a break it names the missing child; with both
    // absent, ufiIcon is reported.
    missingId: {
      id = R.id.ufiIcon;
      ImageView ufiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ufiIcon == null) {
        break missingId;
      }

      id = R.id.ufiText;
      TextView ufiText = ViewBindings.findChildViewById(rootView, id);
      if (ufiText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new ViewUserFunctionItemBinding((LinearLayout) rootView, ufiIcon, ufiText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
