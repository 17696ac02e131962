/*
 * Wraps a view_include_match_time tree, a LinearLayout root with one required TextView, so callers
 * use a typed field instead of id lookups. inflate builds the tree and hands its root to bind,
 * which finds vicTitleTv and either constructs the binding or throws.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

public final class ViewIncludeMatchTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vicTitleTv;

  private ViewIncludeMatchTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vicTitleTv) {
    this.rootView = rootView;
    this.vicTitleTv = vicTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIncludeMatchTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIncludeMatchTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it, and attaching is left
    // to the next step. A null parent is therefore fine unless attachToParent is true, in which
    // case addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_include_match_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIncludeMatchTimeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      id = R.id.vicTitleTv;
      TextView vicTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vicTitleTv == null) {
        break missingId;
      }

      return new ViewIncludeMatchTimeBinding((LinearLayout) rootView, vicTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
