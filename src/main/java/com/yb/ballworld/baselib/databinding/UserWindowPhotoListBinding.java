/*
 * Binds the user_window_photo_list layout to its RelativeLayout root and four typed children: two
 * toolbars, a back TextView and a FixedViewPager. Both inflate overloads end in bind, which
 * resolves each child by id in order and either returns a fully populated instance or throws
 * naming the first id it could not find.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.base.user.photopreview.FixedViewPager;
import com.yb.ballworld.baselib.R;

public final class UserWindowPhotoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomToolbar;

  @NonNull
  public final LinearLayout topToolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final FixedViewPager viewpager;

  /**
   * Only bind calls this, so every field is known to be non-null once an instance exists.
   */
  private UserWindowPhotoListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomToolbar, @NonNull LinearLayout topToolbar,
      @NonNull TextView tvBack, @NonNull FixedViewPager viewpager) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.topToolbar = topToolbar;
    this.tvBack = tvBack;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWindowPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWindowPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens through the addView below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_window_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWindowPhotoListBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its id.
    int id;
    // Lookup order is bottom_toolbar, top_toolbar, tvBack, viewpager. If for example tvBack and
    // viewpager are both absent, the break leaves id at tvBack and only that id is reported.
    missingId: {
      id = R.id.bottom_toolbar;
      LinearLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      LinearLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.viewpager;
      FixedViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout, even after all four
      // children were found.
      return new UserWindowPhotoListBinding((RelativeLayout) rootView, bottomToolbar, topToolbar,
          tvBack, viewpager);
    }
    // Converts the last id assigned before the break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
