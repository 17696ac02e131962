/*
 * Binds the view_circle_tag layout, a LinearLayout holding a circular image view and a name
 * TextView. Both inflate overloads funnel into bind, which finds the two children by id and
 * returns a binding only when both exist; otherwise it throws, naming the missing id.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.STCircleImageView;

public final class ViewCircleTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STCircleImageView ivCircleLogo;

  @NonNull
  public final TextView tvCircleName;

  private ViewCircleTagBinding(@NonNull LinearLayout rootView,
      @NonNull STCircleImageView ivCircleLogo, @NonNull TextView tvCircleName) {
    this.rootView = rootView;
    this.ivCircleLogo = ivCircleLogo;
    this.tvCircleName = tvCircleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCircleTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCircleTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches at this step; the addView
    // below does that and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_circle_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCircleTagBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its id.
    int id;
    // ivCircleLogo is checked first, so a layout missing both children reports ivCircleLogo.
    missingId: {
      id = R.id.ivCircleLogo;
      STCircleImageView ivCircleLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleLogo == null) {
        break missingId;
      }

      id = R.id.tvCircleName;
      TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ViewCircleTagBinding((LinearLayout) rootView, ivCircleLogo, tvCircleName);
    }
    // Runs only after a break; id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
