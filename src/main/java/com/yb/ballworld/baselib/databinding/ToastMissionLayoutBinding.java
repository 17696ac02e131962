/*
 * Binds the mission toast layout: a LinearLayout root, exposed both by getRoot and as toastRoot,
 * and the toast_text view inside it. Each inflate call builds the tree from
 * R.layout.toast_mission_layout, optionally adds it to a parent, and hands the root to bind. bind
 * casts the root first, then looks up toast_text, and throws NullPointerException with that view's
 * resource name when it is absent.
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

public final class ToastMissionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This aliases the root; no child lookup fills it.
   */
  @NonNull
  public final LinearLayout toastRoot;

  @NonNull
  public final TextView toastText;

  private ToastMissionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toastRoot, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastRoot = toastRoot;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastMissionLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the toast_root container.
    LinearLayout toastRoot = (LinearLayout) rootView;

    // The root cast above runs first, so a wrong root type fails with ClassCastException before
    // the text lookup.
    int id;
    missingId: {
      id = R.id.toast_text;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // The same root fills two fields, so the binding holds two references to one view.
      return new ToastMissionLayoutBinding((LinearLayout) rootView, toastRoot, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ToastMissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastMissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the flag below decides, and parent only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.toast_mission_layout, parent, false);
    // Setting this flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
