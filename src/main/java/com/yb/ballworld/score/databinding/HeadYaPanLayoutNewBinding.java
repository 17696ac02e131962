/*
 * Binds the head_ya_pan_layout_new layout: a FrameLayout root with a single required MultTextView
 * child. Both inflate overloads funnel into bind, which throws if that child is absent.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.common.widget.MultTextView;
import com.yb.ballworld.score.R;

public final class HeadYaPanLayoutNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MultTextView mtvText;

  private HeadYaPanLayoutNewBinding(@NonNull FrameLayout rootView,
      @NonNull MultTextView mtvText) {
    this.rootView = rootView;
    this.mtvText = mtvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadYaPanLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadYaPanLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent supplies layout parameters; a true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.head_ya_pan_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadYaPanLayoutNewBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a failure always reports mtv_text.
    missingId: {
      id = R.id.mtv_text;
      MultTextView mtvText = ViewBindings.findChildViewById(rootView, id);
      if (mtvText == null) {
        break missingId;
      }

      // The root has to be a FrameLayout, or this cast throws.
      return new HeadYaPanLayoutNewBinding((FrameLayout) rootView, mtvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
