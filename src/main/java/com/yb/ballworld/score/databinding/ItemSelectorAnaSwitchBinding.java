/*
 * Binds the item_selector_ana_switch layout, a lone TextView, so the only reference kept is that
 * root, returned by getRoot. Inflation goes through bind, which rejects a null view and casts the
 * rest to TextView.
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

public final class ItemSelectorAnaSwitchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSelectorAnaSwitchBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorAnaSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorAnaSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the TextView itself; attaching is
    // done separately with addView when requested.
    View root = inflater.inflate(R.layout.item_selector_ana_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorAnaSwitchBinding bind(@NonNull View rootView) {
    // There are no IDs to resolve, so unlike multi-view bindings no missing-view message exists; a
    // null root is reported by the parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException before an instance is
    // built.
    TextView view = (TextView) rootView;
    return new ItemSelectorAnaSwitchBinding(view);
  }
}
