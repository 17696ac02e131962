/*
 * Binds the head_op_layout_new layout, a FrameLayout root holding one MultTextView and two
 * TextViews. Inflating goes through bind, which requires all three children and throws on the
 * first absent one.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.common.widget.MultTextView;
import com.yb.ballworld.score.R;

public final class HeadOpLayoutNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MultTextView mtvText;

  @NonNull
  public final TextView tv001;

  @NonNull
  public final TextView tv002;

  private HeadOpLayoutNewBinding(@NonNull FrameLayout rootView, @NonNull MultTextView mtvText,
      @NonNull TextView tv001, @NonNull TextView tv002) {
    this.rootView = rootView;
    this.mtvText = mtvText;
    this.tv001 = tv001;
    this.tv002 = tv002;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadOpLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadOpLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only contributes layout parameters; attaching happens
    // through addView when requested.
    View root = inflater.inflate(R.layout.head_op_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadOpLayoutNewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a miss on tv_001 after mtv_text was found reports
    // tv_001.
    missingId: {
      id = R.id.mtv_text;
      MultTextView mtvText = ViewBindings.findChildViewById(rootView, id);
      if (mtvText == null) {
        break missingId;
      }

      id = R.id.tv_001;
      TextView tv001 = ViewBindings.findChildViewById(rootView, id);
      if (tv001 == null) {
        break missingId;
      }

      id = R.id.tv_002;
      TextView tv002 = ViewBindings.findChildViewById(rootView, id);
      if (tv002 == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new HeadOpLayoutNewBinding((FrameLayout) rootView, mtvText, tv001, tv002);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
