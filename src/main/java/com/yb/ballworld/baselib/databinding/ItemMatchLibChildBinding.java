/*
 * Binds a RelativeLayout-rooted item with two image views and a title TextView, exposing them as
 * fields. Both inflate overloads end in bind, which looks up the three children by id in order.
 * The holder is built only when all three are present; otherwise bind throws, naming the first
 * missing view's resource.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class ItemMatchLibChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final TextView titleText;

  /**
   * Private constructor; bind is the only caller and supplies only non-null views.
   */
  private ItemMatchLibChildBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvator,
      @NonNull ImageView ivSelector, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.ivAvator = ivAvator;
    this.ivSelector = ivSelector;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchLibChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchLibChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is the layout's own root because attachToRoot is false; attaching, if
    // asked for, happens separately.
    View root = inflater.inflate(R.layout.item_match_lib_child, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchLibChildBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block and skips construction.
    missingId: {
      id = R.id.iv_avator;
      ImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.iv_selector;
      ImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemMatchLibChildBinding((RelativeLayout) rootView, ivAvator, ivSelector,
          titleText);
    }
    // For example, a layout lacking title_text reaches here with id equal to R.id.title_text, and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
