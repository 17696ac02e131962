/*
 * Binds holder_banner_emoji2, a layout whose root is itself a RecyclerView with no named children,
 * so the binding keeps only that root. inflate builds the tree and optionally attaches it to a
 * parent; bind then casts the root, with no ID lookups.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yb.ballworld.baselib.R;

public final class HolderBannerEmoji2Binding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private HolderBannerEmoji2Binding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBannerEmoji2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBannerEmoji2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_banner_emoji2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBannerEmoji2Binding bind(@NonNull View rootView) {
    // With nothing to look up, this null check is the only validation of the argument. A non-null
    // root that is not a RecyclerView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HolderBannerEmoji2Binding((RecyclerView) rootView);
  }
}
