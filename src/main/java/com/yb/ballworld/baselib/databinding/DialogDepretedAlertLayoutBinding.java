/*
 * Binds the dialog_depreted_alert_layout tree: inflate builds it from the layout resource and bind
 * collects a LinearLayout and two text views by id under a RelativeLayout root. If any is absent,
 * bind throws a NullPointerException naming the first one missing, so a binding object always
 * carries all three.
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

import com.yb.ballworld.baselib.R;

public final class DialogDepretedAlertLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposed as a LinearLayout, so callers can add, remove or hide its children through ViewGroup
   * methods.
   */
  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final TextView tvBetaUpgradeFeature;

  @NonNull
  public final TextView tvCancel;

  private DialogDepretedAlertLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutButton, @NonNull TextView tvBetaUpgradeFeature,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.layoutButton = layoutButton;
    this.tvBetaUpgradeFeature = tvBetaUpgradeFeature;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDepretedAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller must place getRoot into a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDepretedAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_depreted_alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDepretedAlertLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks go layout_button, tv_beta_upgrade_feature, tv_cancel; id is reassigned before each so
    // that the break leaves it on the failing lookup.
    missingId: {
      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.tv_beta_upgrade_feature;
      TextView tvBetaUpgradeFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvBetaUpgradeFeature == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogDepretedAlertLayoutBinding((RelativeLayout) rootView, layoutButton,
          tvBetaUpgradeFeature, tvCancel);
    }
    // A missing view is reported as a NullPointerException, not a resource error, with the message
    // prefix followed by the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
