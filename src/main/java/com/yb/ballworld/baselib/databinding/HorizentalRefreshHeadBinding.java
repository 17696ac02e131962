/*
 * Binds the horizental_refresh_head layout, whose root is a single TextView with no children to
 * resolve. As a result, the binding carries only that root, and getRoot returns it typed as
 * TextView.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yb.ballworld.baselib.R;

public final class HorizentalRefreshHeadBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private HorizentalRefreshHeadBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizentalRefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizentalRefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizental_refresh_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizentalRefreshHeadBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so the only check is on rootView itself. The cast below throws
    // ClassCastException if the inflated root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HorizentalRefreshHeadBinding((TextView) rootView);
  }
}
