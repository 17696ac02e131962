/*
 * Binds the score tab layout, a RelativeLayout root with a right-side icon and a title TextView,
 * to typed fields. inflate creates the tree and passes it to bind. bind resolves tv_tab_rightIcon
 * and then tv_tab_title, and throws a NullPointerException naming the first one that is absent.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class LayoutTabScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tvTabRightIcon;

  @NonNull
  public final TextView tvTabTitle;

  private LayoutTabScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tvTabRightIcon, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.tvTabRightIcon = tvTabRightIcon;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, so bind receives the tree it
    // expects. Attaching follows only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tab_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The right icon is checked before the title, so a tree lacking both reports tv_tab_rightIcon.
    missingId: {
      id = R.id.tv_tab_rightIcon;
      ImageView tvTabRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTabRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout makes a tree with another root type throw ClassCastException
      // here.
      return new LayoutTabScoreBinding((RelativeLayout) rootView, tvTabRightIcon, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
