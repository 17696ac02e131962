/*
 * Holds typed references to the views of the small placeholder layout, which has a loading area
 * with a progress bar, an empty area with an image and text, and an error area with a message and
 * a retry text. inflate builds the tree from R.layout.base_layout_place_holder_small and passes
 * its root to bind. bind looks up each child by id and hands them all to the private constructor.
 * If any required view is absent, bind throws instead of returning a partly filled object, so
 * every public field of an instance refers to a found view.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class BaseLayoutPlaceHolderSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgressBar;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final ImageView ivEmtpy;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorRetry;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private BaseLayoutPlaceHolderSmallBinding(@NonNull FrameLayout rootView,
      @NonNull ContentLoadingProgressBar contentLoadingProgressBar,
      @NonNull LinearLayout emptyContainer, @NonNull LinearLayout errorContainer,
      @NonNull ImageView ivEmtpy, @NonNull LinearLayout loadingContainer, @NonNull TextView tvEmpty,
      @NonNull TextView tvError, @NonNull TextView tvErrorRetry) {
    this.rootView = rootView;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.emptyContainer = emptyContainer;
    this.errorContainer = errorContainer;
    this.ivEmtpy = ivEmtpy;
    this.loadingContainer = loadingContainer;
    this.tvEmpty = tvEmpty;
    this.tvError = tvError;
    this.tvErrorRetry = tvErrorRetry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutPlaceHolderSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and no container supplies its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutPlaceHolderSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets parent still shape the root's layout
    // params while attaching stays under the control of attachToParent; parent must be non-null
    // whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.base_layout_place_holder_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutPlaceHolderSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before it searches, so a break carries the id of the view that failed; the
    // order of the steps decides which id is reported when several views are missing.
    missingId: {
      id = R.id.contentLoadingProgressBar;
      // The generic lookup casts on assignment, so a view with this id but of another type throws
      // ClassCastException rather than returning null.
      ContentLoadingProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.ivEmtpy;
      ImageView ivEmtpy = ViewBindings.findChildViewById(rootView, id);
      if (ivEmtpy == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvErrorRetry;
      TextView tvErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRetry == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new BaseLayoutPlaceHolderSmallBinding((FrameLayout) rootView,
          contentLoadingProgressBar, emptyContainer, errorContainer, ivEmtpy, loadingContainer,
          tvEmpty, tvError, tvErrorRetry);
    }
    // Reached only by a break; for example, if only emptyContainer is missing, id holds
    // R.id.emptyContainer and the message ends with the package name followed by
    // ":id/emptyContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
