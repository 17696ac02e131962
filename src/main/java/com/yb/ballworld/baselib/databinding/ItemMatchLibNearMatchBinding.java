/*
 * Binds the item_match_lib_near_match layout, whose top element is a LinearLayoutCompat, to five
 * typed child views. inflate creates the view tree and hands it to bind. bind looks up each child
 * by id and constructs the binding only when all are found, otherwise it throws with the missing
 * id's name.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class ItemMatchLibNearMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View rightView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemMatchLibNearMatchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivLogo, @NonNull View rightView, @NonNull LinearLayout root,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rightView = rightView;
    this.root = root;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchLibNearMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchLibNearMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. parent, when given, only shapes the root's layout
    // parameters, and addView below does the attaching if attachToParent is true.
    View root = inflater.inflate(R.layout.item_match_lib_near_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchLibNearMatchBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, id still holds the id being searched, and the break hands it to the
    // error path. The lookups run iv_logo, right_view, root, tv_name, tv_num, so the first missing
    // one in that order is reported.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.right_view;
      // rightView is typed as a plain View, so the layout may use any widget type for right_view
      // and only its presence is checked.
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.root;
      // The root field comes from a child carrying the id root, found among the descendants. It is
      // separate from rootView: findChildViewById does not test the top LinearLayoutCompat itself.
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat. Otherwise this line
      // throws a ClassCastException once all five children have been found.
      return new ItemMatchLibNearMatchBinding((LinearLayoutCompat) rootView, ivLogo, rightView,
          root, tvName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
