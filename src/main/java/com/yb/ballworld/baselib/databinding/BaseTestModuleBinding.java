/*
 * Binds a LinearLayout layout with a single text view, tv_show_params. inflate creates the tree
 * from R.layout.base_test_module and passes it to bind, which returns a binding only when that
 * text view is found and otherwise throws naming its id.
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

public final class BaseTestModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShowParams;

  /**
   * Private, so instances exist only after bind has found tvShowParams.
   */
  private BaseTestModuleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvShowParams) {
    this.rootView = rootView;
    this.tvShowParams = tvShowParams;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTestModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTestModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root joins parent through addView only when attachToParent is true, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.base_test_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTestModuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_show_params;
      // The only lookup, so a failure here always reports tv_show_params.
      TextView tvShowParams = ViewBindings.findChildViewById(rootView, id);
      if (tvShowParams == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws.
      return new BaseTestModuleBinding((LinearLayout) rootView, tvShowParams);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
