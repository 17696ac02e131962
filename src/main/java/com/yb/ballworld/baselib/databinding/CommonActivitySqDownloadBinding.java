/*
 * Binds the common_activity_sq_download layout. Its RelativeLayout root holds a FrameLayout
 * container, an STCircleImageView background, close and download ImageViews and an SVGAImageView.
 * Either inflate overload produces the tree and passes it to bind. bind resolves the five children
 * by id in declaration order. It either returns a binding with every field set or throws naming
 * the first missing id. The ids and field types match CommonDialogDownloadShuoqiuBinding; only the
 * inflated layout differs.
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

public final class CommonActivitySqDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each child field is assigned once, from bind, and is non-null because bind throws before
   * constructing if any lookup fails.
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

  private CommonActivitySqDownloadBinding(@NonNull RelativeLayout rootView,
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
  public static CommonActivitySqDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's XML layout params are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivitySqDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView afterward keeps root pointing at the layout's own
    // RelativeLayout.
    View root = inflater.inflate(R.layout.common_activity_sq_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivitySqDownloadBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first failure, so later children are
      // never searched once one is missing.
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
      // findChildViewById casts to the declared type. A view with this id but another class
      // therefore throws ClassCastException at this assignment rather than reaching the null
      // check.
      SVGAImageView sivCommonDialogSqSvg = ViewBindings.findChildViewById(rootView, id);
      if (sivCommonDialogSqSvg == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast assumes a RelativeLayout top
      // view.
      return new CommonActivitySqDownloadBinding((RelativeLayout) rootView,
          flCommonDialogSqContainer, ivCommonDialogSqBg, ivCommonDialogSqClose,
          ivCommonDialogSqDownload, sivCommonDialogSqSvg);
    }
    // Example: if only the close icon is absent, id equals R.id.iv_common_dialog_sq_close here and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
