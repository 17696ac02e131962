/*
 * Binds the view_selector_layout layout, a LinearLayout root with an ImageView, a nested
 * LinearLayout and a TextView, to typed fields. Inflate builds the tree and hands it to bind,
 * which finds ivCheckStatus, iv_select_tab and tv_select_tab in that order and only then
 * constructs the object.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class ViewSelectorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckStatus;

  /**
   * Typed as a LinearLayout and looked up under iv_select_tab.
   */
  @NonNull
  public final LinearLayout ivSelectTab;

  @NonNull
  public final TextView tvSelectTab;

  private ViewSelectorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckStatus, @NonNull LinearLayout ivSelectTab,
      @NonNull TextView tvSelectTab) {
    this.rootView = rootView;
    this.ivCheckStatus = ivCheckStatus;
    this.ivSelectTab = ivSelectTab;
    this.tvSelectTab = tvSelectTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.view_selector_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectorLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // id keeps the last id searched, so a break leaves it on the missing child. If iv_select_tab
    // and tv_select_tab are both absent, only iv_select_tab appears in the message.
    missingId: {
      id = R.id.ivCheckStatus;
      ImageView ivCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckStatus == null) {
        break missingId;
      }

      id = R.id.iv_select_tab;
      LinearLayout ivSelectTab = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTab == null) {
        break missingId;
      }

      id = R.id.tv_select_tab;
      TextView tvSelectTab = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTab == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewSelectorLayoutBinding((LinearLayout) rootView, ivCheckStatus, ivSelectTab,
          tvSelectTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
