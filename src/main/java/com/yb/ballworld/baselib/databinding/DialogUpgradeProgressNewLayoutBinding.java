/*
 * Holds typed references to the views of dialog_upgrade_progress_new_layout: a RelativeLayout
 * root, two LinearLayouts, a FrameLayout, a ProgressBar and six text views. Either inflate
 * overload creates the tree and passes it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind resolves the ten children in declaration order and builds the holder only when
 * every one is found. Otherwise it throws with the first missing id. Compared with the upgrade
 * dialog binding, it drops the feature, process-tip, name and title text views and adds the
 * progress container, bar, progress text and tip text.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class DialogUpgradeProgressNewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final LinearLayout llDownurlClick;

  /**
   * Typed as ProgressBar so callers can set progress on it directly; bind fails with
   * ClassCastException if the view under progress_bar is of another class.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBetaTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvJumplink;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTip;

  private DialogUpgradeProgressNewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutButton, @NonNull FrameLayout layoutProgress,
      @NonNull LinearLayout llDownurlClick, @NonNull ProgressBar progressBar,
      @NonNull TextView tvBetaTitle, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvJumplink, @NonNull TextView tvProgress, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.layoutButton = layoutButton;
    this.layoutProgress = layoutProgress;
    this.llDownurlClick = llDownurlClick;
    this.progressBar = progressBar;
    this.tvBetaTitle = tvBetaTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvJumplink = tvJumplink;
    this.tvProgress = tvProgress;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeProgressNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller decides where getRoot() is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeProgressNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; the addView below
    // attaches once, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_upgrade_progress_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeProgressNewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress when a break happens; for example, a layout
    // missing both tv_progress and tv_tip breaks at tv_progress, the ninth lookup, so only
    // tv_progress appears in the message.
    missingId: {
      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      FrameLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.ll_downurl_click;
      LinearLayout llDownurlClick = ViewBindings.findChildViewById(rootView, id);
      if (llDownurlClick == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_beta_title;
      TextView tvBetaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBetaTitle == null) {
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

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root is cast, so a top element other than RelativeLayout
      // throws ClassCastException.
      return new DialogUpgradeProgressNewLayoutBinding((RelativeLayout) rootView, layoutButton,
          layoutProgress, llDownurlClick, progressBar, tvBetaTitle, tvCancel, tvConfirm, tvJumplink,
          tvProgress, tvTip);
    }
    // Converts the failing numeric id to its package:type/name form so the NullPointerException
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
