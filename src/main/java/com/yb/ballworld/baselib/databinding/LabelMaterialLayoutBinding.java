/*
 * Binds the label_material_layout layout, whose root is a FrameLayout, to one ImageView and one
 * TextView exposed as final public fields. Both inflate overloads delegate to bind, which resolves
 * the two children by id and builds the binding only when both exist.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class LabelMaterialLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final TextView tvId;

  private LabelMaterialLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivId,
          @NonNull TextView tvId) {
    this.rootView = rootView;
    this.ivId = ivId;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.label_material_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelMaterialLayoutBinding bind(@NonNull View rootView) {
    // The first missing child breaks out to the error below.
    int id;
    // iv_id is checked before tv_id. If iv_id is absent, the error names it even when tv_id is
    // also absent.
    missingId: {
      id = R.id.iv_id;
      ImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      return new LabelMaterialLayoutBinding((FrameLayout) rootView, ivId, tvId);
    }
    // getResourceName turns the last tried int id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
