/*
 * Binds the item_selector_ana_switch_fb layout, whose whole content is one TextView used as the
 * root. The inflate overloads produce that view and bind turns it into an instance after a null
 * check and a cast.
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

public final class ItemSelectorAnaSwitchFbBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSelectorAnaSwitchFbBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorAnaSwitchFbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorAnaSwitchFbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView is called by hand afterwards, so the object passed to
    // bind is the TextView rather than its parent.
    View root = inflater.inflate(R.layout.item_selector_ana_switch_fb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorAnaSwitchFbBinding bind(@NonNull View rootView) {
    // The null check is the only validation besides the cast, since a TextView root has no child
    // views to look up by ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout root is not a TextView, this cast throws ClassCastException.
    TextView view = (TextView) rootView;
    return new ItemSelectorAnaSwitchFbBinding(view);
  }
}
