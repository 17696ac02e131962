/*
 * Holds typed references to a window layout with a LinearLayout root, an images container and a
 * header image. inflate builds the tree from R.layout.suspension_window, adds it to a parent only
 * if asked, and passes the root to bind. bind looks up images and then ivHeader and throws
 * NullPointerException with the resource name of the first one absent, so a returned binding
 * always has both.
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

public final class SuspensionWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout images;

  @NonNull
  public final ImageView ivHeader;

  private SuspensionWindowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout images,
      @NonNull ImageView ivHeader) {
    this.rootView = rootView;
    this.images = images;
    this.ivHeader = ivHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuspensionWindowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that failed.
    missingId: {
      id = R.id.images;
      LinearLayout images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with another root type fails here with
      // ClassCastException.
      return new SuspensionWindowBinding((LinearLayout) rootView, images, ivHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SuspensionWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuspensionWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater never attaches; parent only provides layout params. With a
    // null parent, the root's layout_ attributes are not applied.
    View root = inflater.inflate(R.layout.suspension_window, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
