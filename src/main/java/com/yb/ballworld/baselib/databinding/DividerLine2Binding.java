/*
 * Wraps the divider_line_2 layout. The binding keeps only the root, a LinearLayout, and looks up
 * no children. inflate builds the view and bind casts it.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yb.ballworld.baselib.R;

public final class DividerLine2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DividerLine2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerLine2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerLine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root. Attaching goes through addView and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.divider_line_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerLine2Binding bind(@NonNull View rootView) {
    // Fails early with the parameter name when a caller passes null despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new DividerLine2Binding((LinearLayout) rootView);
  }
}
