/*
 * Holds typed references to the views of the dialog_upgrade_new_layout layout: a RelativeLayout
 * root, two LinearLayout containers and eight text views. Callers use one of the inflate
 * overloads, which both end in bind, or call bind directly on a tree they already have. bind
 * resolves the ten children by id in declaration order. It stops at the first missing one, so the
 * thrown message names only that id even if several are absent.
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

public final class DialogUpgradeNewLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot; every other field was found among its
   * descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout llDownurlClick;

  @NonNull
  public final TextView tvBetaTitle;

  @NonNull
  public final TextView tvBetaUpgradeFeature;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvJumplink;

  @NonNull
  public final TextView tvKillProcessTips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private DialogUpgradeNewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutButton, @NonNull LinearLayout llDownurlClick,
      @NonNull TextView tvBetaTitle, @NonNull TextView tvBetaUpgradeFeature,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvJumplink,
      @NonNull TextView tvKillProcessTips, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutButton = layoutButton;
    this.llDownurlClick = llDownurlClick;
    this.tvBetaTitle = tvBetaTitle;
    this.tvBetaUpgradeFeature = tvBetaUpgradeFeature;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvJumplink = tvJumplink;
    this.tvKillProcessTips = tvKillProcessTips;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must place getRoot() into a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and leaves attaching to the next step, so inflation
    // never attaches twice; attachToParent true therefore requires a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_upgrade_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeNewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after any break id names the view that was not found;
    // for example, a layout lacking tv_jumplink passes six checks, breaks at the seventh, and the
    // message carries the tv_jumplink resource name.
    missingId: {
      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.ll_downurl_click;
      LinearLayout llDownurlClick = ViewBindings.findChildViewById(rootView, id);
      if (llDownurlClick == null) {
        break missingId;
      }

      id = R.id.tv_beta_title;
      TextView tvBetaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBetaTitle == null) {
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

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_jumplink;
      TextView tvJumplink = ViewBindings.findChildViewById(rootView, id);
      if (tvJumplink == null) {
        break missingId;
      }

      id = R.id.tv_kill_process_tips;
      TextView tvKillProcessTips = ViewBindings.findChildViewById(rootView, id);
      if (tvKillProcessTips == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast assumes the top element is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new DialogUpgradeNewLayoutBinding((RelativeLayout) rootView, layoutButton,
          llDownurlClick, tvBetaTitle, tvBetaUpgradeFeature, tvCancel, tvConfirm, tvJumplink,
          tvKillProcessTips, tvName, tvTitle);
    }
    // getResourceName gives the full package:type/name string; the exception type is
    // NullPointerException, which is what callers must catch to detect a layout without the
    // required views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
