/*
 * Binds the live_item_chat_notify layout, exposing its ConstraintLayout root and a single TextView
 * found by id. bind is the only way to an instance and rejects a tree without tvNotify by throwing
 * a NullPointerException that names that id.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

public final class LiveItemChatNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNotify;

  private LiveItemChatNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNotify) {
    this.rootView = rootView;
    this.tvNotify = tvNotify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemChatNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is called directly after
   * inflating with attachToRoot false.
   */
  @NonNull
  public static LiveItemChatNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_item_chat_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemChatNotifyBinding bind(@NonNull View rootView) {
    // The required child is looked up; a missing id is reported below.
    int id;
    // Only one lookup guards this block, so a failure here always reports R.id.tvNotify; the root
    // is cast to ConstraintLayout only after it succeeds.
    missingId: {
      id = R.id.tvNotify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      return new LiveItemChatNotifyBinding((ConstraintLayout) rootView, tvNotify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
