/*
 * Binds a toast layout whose root LinearLayout is exposed twice, through getRoot and as toastRoot,
 * plus the text view inside it. inflate creates the tree from R.layout.toast_layout_1, adds it to
 * a parent only if asked, and passes the root to bind. bind only has to find toast_text; if that
 * view is missing, it throws NullPointerException naming it.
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

public final class ToastLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind assigns it from the cast root, not from a lookup.
   */
  @NonNull
  public final LinearLayout toastRoot;

  @NonNull
  public final TextView toastText;

  private ToastLayout1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout toastRoot,
      @NonNull TextView toastText) {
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
  public static ToastLayout1Binding bind(@NonNull View rootView) {
    // The root view itself is the toast_root container.
    LinearLayout toastRoot = (LinearLayout) rootView;

    // toastRoot was cast before this block, so a root that is not a LinearLayout throws
    // ClassCastException before toast_text is even searched.
    int id;
    missingId: {
      id = R.id.toast_text;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // The root is passed for both rootView and toastRoot, so changes made through either one
      // affect the same view.
      return new ToastLayout1Binding((LinearLayout) rootView, toastRoot, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ToastLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so attaching stays under the flag below; parent only supplies layout params.
    View root = inflater.inflate(R.layout.toast_layout_1, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
