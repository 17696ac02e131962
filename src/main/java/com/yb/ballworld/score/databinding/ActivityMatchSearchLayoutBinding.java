/*
 * Wraps the activity_match_search_layout resource so callers can reach its views through typed
 * fields instead of repeated ID lookups. Both inflate overloads load the layout and pass its root
 * to bind, and bind can also be called directly on a root that is already inflated. bind finds the
 * container frame, the placeholder view and the status view below the root, then stores them with
 * the root in final fields. If any of them is missing, bind throws and no binding is returned.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.widget.placeholder.HomePlaceholderView;
import com.yb.ballworld.score.R;

public final class ActivityMatchSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final HomePlaceholderView placeholder;

  @NonNull
  public final View statusView;

  private ActivityMatchSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutContainer, @NonNull HomePlaceholderView placeholder,
      @NonNull View statusView) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.placeholder = placeholder;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use that parent's layout parameters, while attaching is
    // done by hand below. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_match_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchSearchLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the first view
    // not found. For example, a layout lacking placeholder reports R.id.placeholder even though
    // layout_container was found.
    missingId: {
      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.placeholder;
      HomePlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with ClassCastException.
      return new ActivityMatchSearchLayoutBinding((LinearLayout) rootView, layoutContainer,
          placeholder, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
