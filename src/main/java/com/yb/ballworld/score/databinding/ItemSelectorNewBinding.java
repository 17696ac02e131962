/*
 * Binds the item_selector_new layout, a single TextView serving as root and only view. The inflate
 * overloads build it and delegate to bind, which rejects null and casts the view to TextView.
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

public final class ItemSelectorNewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSelectorNewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added with addView afterwards, so
    // bind receives the TextView rather than parent.
    View root = inflater.inflate(R.layout.item_selector_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorNewBinding bind(@NonNull View rootView) {
    // No children are looked up, so this null test and the cast below are the only ways bind can
    // fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type fails with ClassCastException here.
    TextView view = (TextView) rootView;
    return new ItemSelectorNewBinding(view);
  }
}
