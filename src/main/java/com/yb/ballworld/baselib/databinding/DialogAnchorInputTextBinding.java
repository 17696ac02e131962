/*
 * Binds the dialog_anchor_input_text layout, whose root is a ConstraintLayout, to four views found
 * by id. These are a FrameLayout container, a LinearLayout content area, an EmojiLayout panel and
 * a plain View kept as rlOutsideView. The inflate overloads feed the inflated root into bind,
 * which is the only place a binding is created. bind looks the ids up in a fixed order and fails
 * on the first one it does not find.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.baselib.widget.chat.EmojiLayout;

public final class DialogAnchorInputTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final EmojiLayout layoutEmoji2;

  /**
   * Typed only as View, so a widget of any type with this id in the layout is accepted.
   */
  @NonNull
  public final View rlOutsideView;

  private DialogAnchorInputTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutContainer, @NonNull LinearLayout layoutContent,
      @NonNull EmojiLayout layoutEmoji2, @NonNull View rlOutsideView) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.layoutContent = layoutContent;
    this.layoutEmoji2 = layoutEmoji2;
    this.rlOutsideView = rlOutsideView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnchorInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnchorInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match the
    // parent. A true attachToParent then adds the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_anchor_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnchorInputTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_emoji2;
      // The lookup's return type follows the variable, so the view under this id must be an
      // EmojiLayout. Otherwise the assignment fails with ClassCastException rather than returning
      // null.
      EmojiLayout layoutEmoji2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmoji2 == null) {
        break missingId;
      }

      id = R.id.rl_outside_view;
      View rlOutsideView = ViewBindings.findChildViewById(rootView, id);
      if (rlOutsideView == null) {
        break missingId;
      }

      // Unlike the other views, the root is cast rather than looked up. A root that is not a
      // ConstraintLayout throws ClassCastException, and only after all four lookups have passed.
      return new DialogAnchorInputTextBinding((ConstraintLayout) rootView, layoutContainer,
          layoutContent, layoutEmoji2, rlOutsideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
