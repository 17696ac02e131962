/*
 * Holds typed references to the views of the score_model_selection_view layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout without attaching it, add it to the
 * parent when asked, and hand the root to bind. bind looks up each of the eighteen child views by
 * ID, in declaration order, and builds the binding only when all of them are found. The first
 * lookup that returns null stops the search and makes bind throw a NullPointerException naming
 * that ID, so a binding instance never holds a null view.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

/**
 * Every field is final and set once by the private constructor, so a binding's view references
 * cannot change after bind returns.
 */
public final class ScoreModelSelectionViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCornerOdds;

  @NonNull
  public final ImageView ivScoreMode;

  @NonNull
  public final ImageView ivScoreOdds;

  @NonNull
  public final LinearLayout llCornerOdds;

  @NonNull
  public final LinearLayout llScoreMode;

  @NonNull
  public final LinearLayout llScoreOdds;

  @NonNull
  public final LinearLayout rlDialogBottom;

  @NonNull
  public final RelativeLayout rlScoreMode;

  @NonNull
  public final RelativeLayout rlScoreSort;

  @NonNull
  public final TextView tvCornerOdds;

  @NonNull
  public final TextView tvScoreMode;

  @NonNull
  public final TextView tvScoreOdds;

  @NonNull
  public final TextView tvSortByLeague;

  @NonNull
  public final TextView tvSortByTime;

  @NonNull
  public final TextView tvSortCancel;

  @NonNull
  public final TextView tvSortOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle01;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ScoreModelSelectionViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCornerOdds, @NonNull ImageView ivScoreMode,
      @NonNull ImageView ivScoreOdds, @NonNull LinearLayout llCornerOdds,
      @NonNull LinearLayout llScoreMode, @NonNull LinearLayout llScoreOdds,
      @NonNull LinearLayout rlDialogBottom, @NonNull RelativeLayout rlScoreMode,
      @NonNull RelativeLayout rlScoreSort, @NonNull TextView tvCornerOdds,
      @NonNull TextView tvScoreMode, @NonNull TextView tvScoreOdds, @NonNull TextView tvSortByLeague,
      @NonNull TextView tvSortByTime, @NonNull TextView tvSortCancel, @NonNull TextView tvSortOk,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle01) {
    this.rootView = rootView;
    this.ivCornerOdds = ivCornerOdds;
    this.ivScoreMode = ivScoreMode;
    this.ivScoreOdds = ivScoreOdds;
    this.llCornerOdds = llCornerOdds;
    this.llScoreMode = llScoreMode;
    this.llScoreOdds = llScoreOdds;
    this.rlDialogBottom = rlDialogBottom;
    this.rlScoreMode = rlScoreMode;
    this.rlScoreSort = rlScoreSort;
    this.tvCornerOdds = tvCornerOdds;
    this.tvScoreMode = tvScoreMode;
    this.tvScoreOdds = tvScoreOdds;
    this.tvSortByLeague = tvSortByLeague;
    this.tvSortByTime = tvSortByTime;
    this.tvSortCancel = tvSortCancel;
    this.tvSortOk = tvSortOk;
    this.tvTitle = tvTitle;
    this.tvTitle01 = tvTitle01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreModelSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreModelSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters. With
    // false, inflate returns the layout root rather than the parent, which is what bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.score_model_selection_view, parent, false);
    // Passing true with a null parent fails here, because addView is called on the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreModelSelectionViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its resource ID in id before searching, so a break out of this labeled
    // block leaves id holding the ID of the first missing view, which the code after the block
    // reports.
    missingId: {
      id = R.id.ivCornerOdds;
      // ViewBindings.findChildViewById searches below rootView and returns null when nothing has
      // this ID. The result is cast to the declared type, so a view with this ID but a different
      // class throws ClassCastException instead of breaking out.
      ImageView ivCornerOdds = ViewBindings.findChildViewById(rootView, id);
      if (ivCornerOdds == null) {
        break missingId;
      }

      id = R.id.ivScoreMode;
      ImageView ivScoreMode = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreMode == null) {
        break missingId;
      }

      id = R.id.ivScoreOdds;
      ImageView ivScoreOdds = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreOdds == null) {
        break missingId;
      }

      id = R.id.llCornerOdds;
      LinearLayout llCornerOdds = ViewBindings.findChildViewById(rootView, id);
      if (llCornerOdds == null) {
        break missingId;
      }

      id = R.id.llScoreMode;
      LinearLayout llScoreMode = ViewBindings.findChildViewById(rootView, id);
      if (llScoreMode == null) {
        break missingId;
      }

      id = R.id.llScoreOdds;
      LinearLayout llScoreOdds = ViewBindings.findChildViewById(rootView, id);
      if (llScoreOdds == null) {
        break missingId;
      }

      id = R.id.rl_dialog_bottom;
      LinearLayout rlDialogBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogBottom == null) {
        break missingId;
      }

      id = R.id.rl_score_mode;
      RelativeLayout rlScoreMode = ViewBindings.findChildViewById(rootView, id);
      if (rlScoreMode == null) {
        break missingId;
      }

      id = R.id.rl_score_sort;
      RelativeLayout rlScoreSort = ViewBindings.findChildViewById(rootView, id);
      if (rlScoreSort == null) {
        break missingId;
      }

      id = R.id.tvCornerOdds;
      TextView tvCornerOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerOdds == null) {
        break missingId;
      }

      id = R.id.tvScoreMode;
      TextView tvScoreMode = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreMode == null) {
        break missingId;
      }

      id = R.id.tvScoreOdds;
      TextView tvScoreOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreOdds == null) {
        break missingId;
      }

      id = R.id.tvSortByLeague;
      TextView tvSortByLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByLeague == null) {
        break missingId;
      }

      id = R.id.tvSortByTime;
      TextView tvSortByTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByTime == null) {
        break missingId;
      }

      id = R.id.tvSortCancel;
      TextView tvSortCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSortCancel == null) {
        break missingId;
      }

      id = R.id.tvSortOk;
      TextView tvSortOk = ViewBindings.findChildViewById(rootView, id);
      if (tvSortOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title01;
      TextView tvTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle01 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast assumes the layout root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ScoreModelSelectionViewBinding((RelativeLayout) rootView, ivCornerOdds, ivScoreMode,
          ivScoreOdds, llCornerOdds, llScoreMode, llScoreOdds, rlDialogBottom, rlScoreMode,
          rlScoreSort, tvCornerOdds, tvScoreMode, tvScoreOdds, tvSortByLeague, tvSortByTime,
          tvSortCancel, tvSortOk, tvTitle, tvTitle01);
    }
    // getResourceName turns the integer ID into its package:type/name form, so a missing tvSortOk
    // is reported by its resource name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
