/*
 * Binds the view_points layout, rooted at a ConstraintLayout, to typed fields for two RateBarView
 * children and five TextViews. Inflate builds the tree and defers to bind, which resolves the
 * seven ids one after another. Bind constructs the object only once all seven are found, so every
 * public field is non-null for the object's lifetime. Calling bind on a tree that lacks any of
 * these ids ends in an exception naming the first one missing.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.RateBarView;

public final class ViewPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RateBarView awayRate;

  @NonNull
  public final RateBarView homeRate;

  @NonNull
  public final TextView tvAwayNum;

  @NonNull
  public final TextView tvDuplicateSeqLeft;

  @NonNull
  public final TextView tvDuplicateSeqRight;

  @NonNull
  public final TextView tvHomeNum;

  @NonNull
  public final TextView tvName;

  private ViewPointsBinding(@NonNull ConstraintLayout rootView, @NonNull RateBarView awayRate,
      @NonNull RateBarView homeRate, @NonNull TextView tvAwayNum,
      @NonNull TextView tvDuplicateSeqLeft, @NonNull TextView tvDuplicateSeqRight,
      @NonNull TextView tvHomeNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.awayRate = awayRate;
    this.homeRate = homeRate;
    this.tvAwayNum = tvAwayNum;
    this.tvDuplicateSeqLeft = tvDuplicateSeqLeft;
    this.tvDuplicateSeqRight = tvDuplicateSeqRight;
    this.tvHomeNum = tvHomeNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root stays detached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false; the parent, if any, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.view_points, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPointsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // The lookups run in the order the fields are declared. Since id is set before each search, a
    // break leaves it on the failed id, so a tree missing both tvHomeNum and tvName reports
    // tvHomeNum.
    missingId: {
      id = R.id.awayRate;
      RateBarView awayRate = ViewBindings.findChildViewById(rootView, id);
      if (awayRate == null) {
        break missingId;
      }

      id = R.id.homeRate;
      RateBarView homeRate = ViewBindings.findChildViewById(rootView, id);
      if (homeRate == null) {
        break missingId;
      }

      id = R.id.tvAwayNum;
      TextView tvAwayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayNum == null) {
        break missingId;
      }

      id = R.id.tvDuplicateSeqLeft;
      TextView tvDuplicateSeqLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDuplicateSeqLeft == null) {
        break missingId;
      }

      id = R.id.tvDuplicateSeqRight;
      TextView tvDuplicateSeqRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDuplicateSeqRight == null) {
        break missingId;
      }

      id = R.id.tvHomeNum;
      TextView tvHomeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ViewPointsBinding((ConstraintLayout) rootView, awayRate, homeRate, tvAwayNum,
          tvDuplicateSeqLeft, tvDuplicateSeqRight, tvHomeNum, tvName);
    }
    // Resolves the id to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
