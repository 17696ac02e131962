/*
 * Wraps item_match_data_compared, a FrameLayout root holding a single ComparedView. inflate builds
 * the view and defers to bind, which finds the ComparedView and fails before construction if it is
 * absent.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;
import com.yb.ballworld.score.component.widget.ComparedView;

public final class ItemMatchDataComparedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComparedView comparedView;

  private ItemMatchDataComparedBinding(@NonNull FrameLayout rootView,
      @NonNull ComparedView comparedView) {
    this.rootView = rootView;
    this.comparedView = comparedView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchDataComparedBinding inflate(@NonNull LayoutInflater inflater) {
    // This form attaches to nothing, so the root has no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchDataComparedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the FrameLayout itself comes back, and parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_match_data_compared, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchDataComparedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one child to find, a break here always means compared_view was missing.
    missingId: {
      id = R.id.compared_view;
      ComparedView comparedView = ViewBindings.findChildViewById(rootView, id);
      if (comparedView == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a FrameLayout.
      return new ItemMatchDataComparedBinding((FrameLayout) rootView, comparedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
