/*
 * Binds the layout_basket_tab layout, whose root is a FrameLayout, to a RelativeLayout background
 * and a name TextView. bind looks up those two children by id and also stores the root in the
 * public field root. Both inflate overloads go through bind, so a missing rl_bg or tv_name fails
 * when the binding is created.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class LayoutBasketTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlBg;

  /**
   * Holds the same FrameLayout that getRoot returns. It is set from the root view, not from a
   * child lookup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvName;

  private LayoutBasketTabBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout rlBg,
          @NonNull FrameLayout root, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.root = root;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBasketTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created without layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasketTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when asked for, happens below and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_basket_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBasketTabBinding bind(@NonNull View rootView) {
    // The first missing child breaks out to the error below.
    int id;
    // rl_bg is resolved first and tv_name second, and a null result for either ends the block with
    // id still set to that child.
    missingId: {
      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      // This cast needs no lookup and cannot break to the error path, but it throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutBasketTabBinding((FrameLayout) rootView, rlBg, root, tvName);
    }
    // The numeric id is turned into its resource name so the message shows which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
