/*
 * Holds typed references to the eight named children of the view_record_details layout under a
 * FrameLayout root. These are two MatchOutcomeChart views, two ImageViews, a nested
 * ConstraintLayout and three TextViews. Inflation goes through bind, which searches for each id in
 * turn and calls the private constructor only after all eight are found, so no field of a returned
 * binding is null. A missing child stops bind with an exception instead of a partially filled
 * object.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.widget.MatchOutcomeChart;

public final class ViewRecordDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MatchOutcomeChart awayDetails;

  @NonNull
  public final ImageView awayLogo;

  @NonNull
  public final ConstraintLayout detailsBoard;

  @NonNull
  public final MatchOutcomeChart homeDetails;

  @NonNull
  public final ImageView homeLogo;

  @NonNull
  public final TextView tvCollapseOrExpand;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipRight;

  /**
   * Reachable only from bind, after every argument has passed its null check.
   */
  private ViewRecordDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull MatchOutcomeChart awayDetails, @NonNull ImageView awayLogo,
      @NonNull ConstraintLayout detailsBoard, @NonNull MatchOutcomeChart homeDetails,
      @NonNull ImageView homeLogo, @NonNull TextView tvCollapseOrExpand, @NonNull TextView tvTip,
      @NonNull TextView tvTipRight) {
    this.rootView = rootView;
    this.awayDetails = awayDetails;
    this.awayLogo = awayLogo;
    this.detailsBoard = detailsBoard;
    this.homeDetails = homeDetails;
    this.homeLogo = homeLogo;
    this.tvCollapseOrExpand = tvCollapseOrExpand;
    this.tvTip = tvTip;
    this.tvTipRight = tvTipRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated on its own, with no container to derive layout parameters
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout parameters only; adding it is done below when
    // requested.
    View root = inflater.inflate(R.layout.view_record_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // id is reassigned before each search, so after a break it holds the id that returned null.
    // With awayLogo and tvTip both missing, the message names awayLogo because it is checked
    // first.
    missingId: {
      id = R.id.awayDetails;
      MatchOutcomeChart awayDetails = ViewBindings.findChildViewById(rootView, id);
      if (awayDetails == null) {
        break missingId;
      }

      id = R.id.awayLogo;
      ImageView awayLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayLogo == null) {
        break missingId;
      }

      id = R.id.detailsBoard;
      // The lookup searches everything below the root, not only its direct children, so views
      // nested inside containers such as this one are still found.
      ConstraintLayout detailsBoard = ViewBindings.findChildViewById(rootView, id);
      if (detailsBoard == null) {
        break missingId;
      }

      id = R.id.homeDetails;
      MatchOutcomeChart homeDetails = ViewBindings.findChildViewById(rootView, id);
      if (homeDetails == null) {
        break missingId;
      }

      id = R.id.homeLogo;
      ImageView homeLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.tvCollapseOrExpand;
      TextView tvCollapseOrExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapseOrExpand == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTipRight;
      TextView tvTipRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTipRight == null) {
        break missingId;
      }

      // Casting to FrameLayout assumes that is the layout's root type; otherwise
      // ClassCastException is thrown.
      return new ViewRecordDetailsBinding((FrameLayout) rootView, awayDetails, awayLogo,
          detailsBoard, homeDetails, homeLogo, tvCollapseOrExpand, tvTip, tvTipRight);
    }
    // Converts the failed id to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
