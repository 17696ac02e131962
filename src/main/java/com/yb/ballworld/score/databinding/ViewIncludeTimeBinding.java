/*
 * Gives typed access to the view_include_time layout. inflate builds it detached or attached to a
 * parent, and bind checks for its single TextView, vicTitleTv, before wrapping the LinearLayout
 * root, so a binding always holds both references.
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

public final class ViewIncludeTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vicTitleTv;

  private ViewIncludeTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView vicTitleTv) {
    this.rootView = rootView;
    this.vicTitleTv = vicTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIncludeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIncludeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_include_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIncludeTimeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      id = R.id.vicTitleTv;
      // The search covers descendants of the root, so vicTitleTv may sit at any depth. If the id
      // repeats, the first match found is the one bound.
      TextView vicTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vicTitleTv == null) {
        break missingId;
      }

      return new ViewIncludeTimeBinding((LinearLayout) rootView, vicTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName renders the id in package:type/entry form, so a layout lacking vicTitleTv
    // fails with that qualified name in the message rather than the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
