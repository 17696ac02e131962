/*
 * Binds the item_selector_index_detail layout, whose only view is its TextView root, so getRoot is
 * the sole accessor. Both inflate overloads feed the new view to bind, which null-checks it and
 * casts it to TextView.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yb.ballworld.score.R;

public final class ItemSelectorIndexDetailBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSelectorIndexDetailBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorIndexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorIndexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached afterwards only on request, so bind receives the
    // TextView and not the parent.
    View root = inflater.inflate(R.layout.item_selector_index_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorIndexDetailBinding bind(@NonNull View rootView) {
    // With no child views to find by ID, the checks are limited to this null test and the TextView
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-TextView root throws ClassCastException here instead of producing a binding.
    TextView view = (TextView) rootView;
    return new ItemSelectorIndexDetailBinding(view);
  }
}
