/*
 * Binds the lock_item2 layout: a LinearLayout root holding two ImageViews, a nested LinearLayout
 * and a TextView. inflate creates the tree and passes it to bind. bind resolves iv_logo,
 * iv_shadow, lock_linearlayout and lock_text in that order, and builds the binding only when all
 * four are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class LockItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShadow;

  /**
   * Found by its own ID below the root, so it is a different LinearLayout from the one getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout lockLinearlayout;

  @NonNull
  public final TextView lockText;

  private LockItem2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivShadow, @NonNull LinearLayout lockLinearlayout,
      @NonNull TextView lockText) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivShadow = ivShadow;
    this.lockLinearlayout = lockLinearlayout;
    this.lockText = lockText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. The root is attached by addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.lock_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockItem2Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first required view that is missing.
    int id;
    // Example: if lock_linearlayout is absent, ivLogo and ivShadow are found, id stays at
    // R.id.lock_linearlayout, and the exception names that ID; lock_text is never searched.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.lock_linearlayout;
      LinearLayout lockLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (lockLinearlayout == null) {
        break missingId;
      }

      id = R.id.lock_text;
      TextView lockText = ViewBindings.findChildViewById(rootView, id);
      if (lockText == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast runs after all four lookups have succeeded, so a
      // wrong root type throws ClassCastException rather than the missing-view error.
      return new LockItem2Binding((LinearLayout) rootView, ivLogo, ivShadow, lockLinearlayout,
          lockText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
