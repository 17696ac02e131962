/*
 * Binds the common_dialog_download_shuoqiu layout to typed fields. Besides the RelativeLayout root
 * these are a FrameLayout container, an STCircleImageView background, close and download
 * ImageViews and an SVGAImageView. inflate builds the tree and always ends in bind. bind finds the
 * five children by id and returns only a fully populated binding; otherwise it throws with the
 * first unresolved id's name. Field names, types and lookup order are identical to
 * CommonActivitySqDownloadBinding.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmebex.sncomponent.svgalib.SVGAImageView;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.STCircleImageView;

public final class CommonDialogDownloadShuoqiuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every child field is non-null by construction: only bind calls the private constructor, and
   * only after every lookup has succeeded.
   */
  @NonNull
  public final FrameLayout flCommonDialogSqContainer;

  @NonNull
  public final STCircleImageView ivCommonDialogSqBg;

  @NonNull
  public final ImageView ivCommonDialogSqClose;

  @NonNull
  public final ImageView ivCommonDialogSqDownload;

  @NonNull
  public final SVGAImageView sivCommonDialogSqSvg;

  private CommonDialogDownloadShuoqiuBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCommonDialogSqContainer,
      @NonNull STCircleImageView ivCommonDialogSqBg, @NonNull ImageView ivCommonDialogSqClose,
      @NonNull ImageView ivCommonDialogSqDownload, @NonNull SVGAImageView sivCommonDialogSqSvg) {
    this.rootView = rootView;
    this.flCommonDialogSqContainer = flCommonDialogSqContainer;
    this.ivCommonDialogSqBg = ivCommonDialogSqBg;
    this.ivCommonDialogSqClose = ivCommonDialogSqClose;
    this.ivCommonDialogSqDownload = ivCommonDialogSqDownload;
    this.sivCommonDialogSqSvg = sivCommonDialogSqSvg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogDownloadShuoqiuBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the caller decides where the root view
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogDownloadShuoqiuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog_download_shuoqiu, parent, false);
    // When attachToParent is true and parent is null, this addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogDownloadShuoqiuBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported in the exception.
    int id;
    // The constructor is reached only from inside this block, so leaving it by break means at
    // least one child was absent.
    missingId: {
      // This id is checked first, so when several children are missing the container's id is the
      // one reported.
      id = R.id.fl_common_dialog_sq_container;
      FrameLayout flCommonDialogSqContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCommonDialogSqContainer == null) {
        break missingId;
      }

      id = R.id.iv_common_dialog_sq_bg;
      STCircleImageView ivCommonDialogSqBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonDialogSqBg == null) {
        break missingId;
      }

      id = R.id.iv_common_dialog_sq_close;
      ImageView ivCommonDialogSqClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonDialogSqClose == null) {
        break missingId;
      }

      id = R.id.iv_common_dialog_sq_download;
      ImageView ivCommonDialogSqDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonDialogSqDownload == null) {
        break missingId;
      }

      id = R.id.siv_common_dialog_sq_svg;
      // A view with this id but a different class fails with ClassCastException at this
      // assignment, not with the missing-view message.
      SVGAImageView sivCommonDialogSqSvg = ViewBindings.findChildViewById(rootView, id);
      if (sivCommonDialogSqSvg == null) {
        break missingId;
      }

      return new CommonDialogDownloadShuoqiuBinding((RelativeLayout) rootView,
          flCommonDialogSqContainer, ivCommonDialogSqBg, ivCommonDialogSqClose,
          ivCommonDialogSqDownload, sivCommonDialogSqSvg);
    }
    // Example: a layout lacking only siv_common_dialog_sq_svg arrives here with id set by the last
    // step, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
