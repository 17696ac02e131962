/*
 * Gives typed access to the views of the main_dialog_cast_help layout: inflate builds the view
 * tree and passes its top view to bind, which finds the back image and the scroll view beneath it
 * and stores them with the root in an immutable holder. Callers add getRoot to a window or
 * container and use the public final fields instead of repeated ID lookups.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class MainDialogCastHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHelpBack;

  @NonNull
  public final ScrollView scrollView;

  private MainDialogCastHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHelpBack,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.ivHelpBack = ivHelpBack;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogCastHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogCastHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater create layout params for the root; attaching stays false
    // so the call returns the layout's own root rather than the parent, and attachToParent true
    // needs a non-null parent for the manual add below.
    View root = inflater.inflate(R.layout.main_dialog_cast_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogCastHelpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.iv_help_back;
      ImageView ivHelpBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpBack == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; another root type fails here
      // with a ClassCastException.
      return new MainDialogCastHelpBinding((LinearLayout) rootView, ivHelpBack, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
