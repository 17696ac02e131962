/*
 * Wraps the ana_base_title_layout resource, whose LinearLayout root holds a title text and a dot
 * view. inflate loads the layout and passes it to bind, which finds both children. bind then
 * returns them with the root, or throws naming the first one that is missing.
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

public final class AnaBaseTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final View viewDot;

  private AnaBaseTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitleName, @NonNull View viewDot) {
    this.rootView = rootView;
    this.tvTitleName = tvTitleName;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnaBaseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnaBaseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives correct layout parameters. addView
    // below then attaches only when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.ana_base_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnaBaseTitleLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Title text is looked up before the dot. If both are absent, only tv_title_name is reported,
    // because id is updated step by step and the block is left at the first failure.
    missingId: {
      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new AnaBaseTitleLayoutBinding((LinearLayout) rootView, tvTitleName, viewDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
