/*
 * Wraps the view_dialog_blur layout in a holder that exposes its RelativeLayout root and the
 * ImageView vdbIv. Both inflate overloads end in bind, which finds the child, checks it and builds
 * the holder; a view inflated elsewhere can be passed to bind directly.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class ViewDialogBlurBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView vdbIv;

  private ViewDialogBlurBinding(@NonNull RelativeLayout rootView, @NonNull ImageView vdbIv) {
    this.rootView = rootView;
    this.vdbIv = vdbIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogBlurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, while parent
    // still supplies layout params; the addView below then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_dialog_blur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogBlurBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.vdbIv;
      ImageView vdbIv = ViewBindings.findChildViewById(rootView, id);
      if (vdbIv == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view error.
      return new ViewDialogBlurBinding((RelativeLayout) rootView, vdbIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
