/*
 * Binds a base page layout with a status view, an app bar, a navigation container and a
 * PlaceholderView under a LinearLayout root. inflate creates the tree from R.layout.base_nav_page
 * and hands the root to bind. bind resolves the four views in order and constructs the binding
 * only when all are found; otherwise it throws naming the first missing id.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;

public final class BaseNavPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout navLayout;

  @NonNull
  public final PlaceholderView placeholder;

  /**
   * Typed as plain View, so any view class carrying the statusView id is accepted without a type
   * check.
   */
  @NonNull
  public final View statusView;

  /**
   * Private so the only way to get an instance is through bind.
   */
  private BaseNavPageBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout navLayout, @NonNull PlaceholderView placeholder,
      @NonNull View statusView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.navLayout = navLayout;
    this.placeholder = placeholder;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseNavPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseNavPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added to parent only when attachToParent is true; parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.base_nav_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseNavPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is appBarLayout, navLayout, placeholder, statusView; when several are
    // absent the first in this order is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.navLayout;
      FrameLayout navLayout = ViewBindings.findChildViewById(rootView, id);
      if (navLayout == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Casting to LinearLayout requires that as the layout's root type, or ClassCastException is
      // thrown.
      return new BaseNavPageBinding((LinearLayout) rootView, appBarLayout, navLayout, placeholder,
          statusView);
    }
    // For example, if only statusView is missing, the message ends with the package name followed
    // by ":id/statusView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
