/*
 * Binds the main_dialog_cast_device layout, whose RelativeLayout root holds two included
 * sub-layouts and a plain View. bind finds each include's root by id and passes it to that
 * include's own binding class. It stores the nested binding rather than the raw view, so callers
 * reach the inner views through clDeviceList and llDeviceHelp.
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

import com.yb.ballworld.baselib.R;

public final class MainDialogCastDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MainDialogCastDeviceListBinding clDeviceList;

  @NonNull
  public final MainDialogCastHelpBinding llDeviceHelp;

  @NonNull
  public final View viewBg;

  private MainDialogCastDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull MainDialogCastDeviceListBinding clDeviceList,
      @NonNull MainDialogCastHelpBinding llDeviceHelp, @NonNull View viewBg) {
    this.rootView = rootView;
    this.clDeviceList = clDeviceList;
    this.llDeviceHelp = llDeviceHelp;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogCastDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogCastDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the dialog root, not parent, because attachToRoot is false. A true attachToParent
    // adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_dialog_cast_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogCastDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.cl_device_list;
      View clDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceList == null) {
        break missingId;
      }
      // A missing view inside the included list layout throws from this nested bind with that
      // view's name, before ll_device_help is looked up.
      MainDialogCastDeviceListBinding binding_clDeviceList = MainDialogCastDeviceListBinding.bind(clDeviceList);

      id = R.id.ll_device_help;
      View llDeviceHelp = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceHelp == null) {
        break missingId;
      }
      MainDialogCastHelpBinding binding_llDeviceHelp = MainDialogCastHelpBinding.bind(llDeviceHelp);

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The RelativeLayout cast applies to this layout's root only. The list include's root is
      // cast to ConstraintLayout inside its own bind.
      return new MainDialogCastDeviceBinding((RelativeLayout) rootView, binding_clDeviceList,
          binding_llDeviceHelp, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
