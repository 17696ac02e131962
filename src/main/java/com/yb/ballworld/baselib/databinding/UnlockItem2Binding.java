/*
 * Binds an item layout with a LinearLayout root and one required inner LinearLayout,
 * unlock_linearlayout. inflate creates the tree from R.layout.unlock_item2, adds it to a parent
 * only when asked, and calls bind on the root. bind either returns a binding holding both views or
 * throws NullPointerException naming unlock_linearlayout.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class UnlockItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a child found by id, separate from the root even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout unlockLinearlayout;

  private UnlockItem2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout unlockLinearlayout) {
    this.rootView = rootView;
    this.unlockLinearlayout = unlockLinearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockItem2Binding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id the error can report is unlock_linearlayout.
    missingId: {
      id = R.id.unlock_linearlayout;
      LinearLayout unlockLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (unlockLinearlayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new UnlockItem2Binding((LinearLayout) rootView, unlockLinearlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UnlockItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater never attaches; parent, if given, only supplies layout
    // params, and the flag below does any adding.
    View root = inflater.inflate(R.layout.unlock_item2, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
