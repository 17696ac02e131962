/*
 * Binds a small menu bubble layout whose LinearLayout root holds two image views. inflate creates
 * the tree from R.layout.base_menu_bubble and passes its root to bind. bind finds both images by
 * id and reuses the root itself as menuBubble. If either image is missing, bind throws naming the
 * first missing one.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class BaseMenuBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivReport;

  /**
   * The same object as the root view, not a separate child, so menuBubble and getRoot return one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout menuBubble;

  private BaseMenuBubbleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivReport, @NonNull LinearLayout menuBubble) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivReport = ivReport;
    this.menuBubble = menuBubble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseMenuBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseMenuBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params at inflation; addView attaches the root when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.base_menu_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseMenuBubbleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ivCollect is checked before iv_report, so if both are missing only ivCollect is named.
      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      // No id lookup is made for the bubble; the root is cast and used directly, which requires it
      // to be a LinearLayout.
      LinearLayout menuBubble = (LinearLayout) rootView;

      return new BaseMenuBubbleBinding((LinearLayout) rootView, ivCollect, ivReport, menuBubble);
    }
    // Reached only after a break, with id set to the image that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
