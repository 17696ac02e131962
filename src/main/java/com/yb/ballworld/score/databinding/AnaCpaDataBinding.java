/*
 * Wraps the ana_cpa_data resource, whose root LinearLayout doubles as the container callers fill
 * with rows. No child lookups are needed, so bind only checks and casts the given root.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yb.ballworld.score.R;

public final class AnaCpaDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private AnaCpaDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnaCpaDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnaCpaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ana_cpa_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnaCpaDataBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check makes a null root fail with a named
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself, not a child, so it comes from the same cast instead of an ID
    // lookup.
    LinearLayout container = (LinearLayout) rootView;

    return new AnaCpaDataBinding((LinearLayout) rootView, container);
  }
}
