/*
 * Works like the other single-title bindings, but for view_include_score, whose root is a
 * ConstraintLayout. inflate creates the tree, and bind locates vicTitleTv beneath the root and
 * returns a binding only if it exists.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

public final class ViewIncludeScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vicTitleTv;

  private ViewIncludeScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView vicTitleTv) {
    this.rootView = rootView;
    this.vicTitleTv = vicTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIncludeScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIncludeScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws a NullPointerException from addView, because
    // the parent is only used after inflation has finished.
    View root = inflater.inflate(R.layout.view_include_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIncludeScoreBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      id = R.id.vicTitleTv;
      TextView vicTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vicTitleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A view from another layout with
      // a different root type fails here with a ClassCastException, even when it has a vicTitleTv
      // child.
      return new ViewIncludeScoreBinding((ConstraintLayout) rootView, vicTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
