/*
 * Binds the fragment_big_image layout, whose RelativeLayout root holds one PhotoView with id
 * pv_pic. inflate creates the layout and passes its root to bind. bind returns the binding when
 * that view is found and otherwise throws a NullPointerException naming pv_pic.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.yb.ballworld.baselib.R;

public final class FragmentBigImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView pvPic;

  private FragmentBigImageBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView pvPic) {
    this.rootView = rootView;
    this.pvPic = pvPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one view is required, so the labeled block has a single failure exit: a missing pv_pic
   * falls through to the throw with id already set to it.
   */
  @NonNull
  public static FragmentBigImageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.pv_pic;
      PhotoView pvPic = ViewBindings.findChildViewById(rootView, id);
      if (pvPic == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new FragmentBigImageBinding((RelativeLayout) rootView, pvPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
