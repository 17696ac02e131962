/*
 * Binds fragment_pc_live_animation_layout, whose only named view is its root. bind casts the root
 * to RelativeLayout and exposes it both through getRoot and as layoutContainer, so both refer to
 * one object. inflate builds the tree and optionally adds it to a parent before binding, the same
 * way the other bindings do.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yb.ballworld.baselib.R;

public final class FragmentPcLiveAnimationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutContainer;

  private FragmentPcLiveAnimationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPcLiveAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPcLiveAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pc_live_animation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPcLiveAnimationLayoutBinding bind(@NonNull View rootView) {
    // With no child IDs to search, this is the only check on the argument. A null root fails here
    // instead of producing a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutContainer is the root itself, not a child, so changes made through either field act on
    // the same view.
    RelativeLayout layoutContainer = (RelativeLayout) rootView;

    return new FragmentPcLiveAnimationLayoutBinding((RelativeLayout) rootView, layoutContainer);
  }
}
