/*
 * Binds a page layout made of an app bar, a navigation container and a PlaceholderView under a
 * LinearLayout root, using views with the _new ids. inflate creates the tree from
 * R.layout.base_login_page_new and passes its root to bind. bind finds the three children in order
 * and constructs the binding only when all are present; otherwise it throws naming the first
 * missing id.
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

public final class BaseLoginPageNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id appBarLayout_new.
   */
  @NonNull
  public final AppBarLayout appBarLayoutNew;

  @NonNull
  public final FrameLayout navLayoutNew;

  @NonNull
  public final PlaceholderView placeholderNew;

  /**
   * Private; bind is the only caller, so fields are set only after each view is found.
   */
  private BaseLoginPageNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayoutNew, @NonNull FrameLayout navLayoutNew,
      @NonNull PlaceholderView placeholderNew) {
    this.rootView = rootView;
    this.appBarLayoutNew = appBarLayoutNew;
    this.navLayoutNew = navLayoutNew;
    this.placeholderNew = placeholderNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoginPageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoginPageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false; the root joins parent through addView only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.base_login_page_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoginPageNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Looks up appBarLayout_new, then navLayout_new, then placeholder_new; the first one absent
    // ends the block with id still set to it.
    missingId: {
      id = R.id.appBarLayout_new;
      AppBarLayout appBarLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutNew == null) {
        break missingId;
      }

      id = R.id.navLayout_new;
      FrameLayout navLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (navLayoutNew == null) {
        break missingId;
      }

      id = R.id.placeholder_new;
      PlaceholderView placeholderNew = ViewBindings.findChildViewById(rootView, id);
      if (placeholderNew == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; another root type throws ClassCastException.
      return new BaseLoginPageNewBinding((LinearLayout) rootView, appBarLayoutNew, navLayoutNew,
          placeholderNew);
    }
    // For example, with placeholder_new missing, the message ends with the package name followed
    // by ":id/placeholder_new".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
