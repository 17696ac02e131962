/*
 * Gives typed access to the item_match_lib_filter_group layout: a LinearLayout root holding two
 * children, item1 and item2, each wrapped in its own ItemMatchLibFilterBinding. Both inflate
 * overloads end in bind. bind either returns a binding with every field set or throws, so callers
 * never see a null field.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class ItemMatchLibFilterGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemMatchLibFilterBinding item1;

  @NonNull
  public final ItemMatchLibFilterBinding item2;

  private ItemMatchLibFilterGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMatchLibFilterBinding item1, @NonNull ItemMatchLibFilterBinding item2) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchLibFilterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchLibFilterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView separately lets parent supply
    // layout parameters for the root while attachment depends only on the flag. The one-argument
    // inflate passes a null parent, so the root's layout attributes are not resolved against any
    // parent.
    View root = inflater.inflate(R.layout.item_match_lib_filter_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchLibFilterGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found. If
    // item1 is present but item2 is missing, the message names item2, because the first null in
    // lookup order ends the block.
    missingId: {
      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      ItemMatchLibFilterBinding binding_item1 = ItemMatchLibFilterBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ItemMatchLibFilterBinding binding_item2 = ItemMatchLibFilterBinding.bind(item2);

      return new ItemMatchLibFilterGroupBinding((LinearLayout) rootView, binding_item1,
          binding_item2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
