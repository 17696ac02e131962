/*
 * Wraps the item_selector_ana_switch_bb layout, whose root is a single TextView with no children,
 * so the binding exposes only that root. Both inflate overloads pass the inflated view to bind,
 * which checks it for null and casts it.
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

public final class ItemSelectorAnaSwitchBbBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSelectorAnaSwitchBbBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorAnaSwitchBbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorAnaSwitchBbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand when attachToParent is true, so bind always receives
    // the TextView and not the parent.
    View root = inflater.inflate(R.layout.item_selector_ana_switch_bb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorAnaSwitchBbBinding bind(@NonNull View rootView) {
    // With no child IDs to check, the only failures are a null root here or a non-TextView root at
    // the cast below, which throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView view = (TextView) rootView;
    return new ItemSelectorAnaSwitchBbBinding(view);
  }
}
