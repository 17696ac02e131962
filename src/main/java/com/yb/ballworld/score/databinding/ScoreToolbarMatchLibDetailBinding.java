/*
 * Binds the score_toolbar_match_lib_detail layout, a RelativeLayout root, to six typed child-view
 * fields. inflate creates the layout detached, adds it to the given parent when asked, and passes
 * the root to bind. bind looks up the children by ID in declaration order. The binding is built
 * only when every lookup succeeds; otherwise bind throws a NullPointerException carrying the
 * resource name of the first ID not found.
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

import com.yb.ballworld.common.widget.STCircleImageView;
import com.yb.ballworld.score.R;

public final class ScoreToolbarMatchLibDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as STCircleImageView, so the view under iv_detail_title_icon must be that class or a
   * subclass. A plain ImageView there would fail the cast in bind.
   */
  @NonNull
  public final STCircleImageView ivDetailTitleIcon;

  @NonNull
  public final ImageView ivMatchLibBack;

  @NonNull
  public final LinearLayout llDetailTitleSeason;

  @NonNull
  public final RelativeLayout rlDetailTitle;

  @NonNull
  public final TextView tvDetailTitleLeagueName;

  @NonNull
  public final TextView tvDetailTitleSeasonName;

  private ScoreToolbarMatchLibDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull STCircleImageView ivDetailTitleIcon, @NonNull ImageView ivMatchLibBack,
      @NonNull LinearLayout llDetailTitleSeason, @NonNull RelativeLayout rlDetailTitle,
      @NonNull TextView tvDetailTitleLeagueName, @NonNull TextView tvDetailTitleSeasonName) {
    this.rootView = rootView;
    this.ivDetailTitleIcon = ivDetailTitleIcon;
    this.ivMatchLibBack = ivMatchLibBack;
    this.llDetailTitleSeason = llDetailTitleSeason;
    this.rlDetailTitle = rlDetailTitle;
    this.tvDetailTitleLeagueName = tvDetailTitleLeagueName;
    this.tvDetailTitleSeasonName = tvDetailTitleSeasonName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreToolbarMatchLibDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreToolbarMatchLibDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the root take layout parameters from
    // the parent, while inflate still returns the layout root for bind.
    View root = inflater.inflate(R.layout.score_toolbar_match_lib_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreToolbarMatchLibDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before the lookup, so breaking out of this block leaves id
    // naming the view that was missing.
    missingId: {
      id = R.id.iv_detail_title_icon;
      STCircleImageView ivDetailTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailTitleIcon == null) {
        break missingId;
      }

      id = R.id.iv_match_lib_back;
      ImageView ivMatchLibBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchLibBack == null) {
        break missingId;
      }

      id = R.id.ll_detail_title_season;
      LinearLayout llDetailTitleSeason = ViewBindings.findChildViewById(rootView, id);
      if (llDetailTitleSeason == null) {
        break missingId;
      }

      id = R.id.rl_detail_title;
      RelativeLayout rlDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_title_league_name;
      TextView tvDetailTitleLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitleLeagueName == null) {
        break missingId;
      }

      id = R.id.tv_detail_title_season_name;
      TextView tvDetailTitleSeasonName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitleSeasonName == null) {
        break missingId;
      }

      // All six views were found. The root is cast to RelativeLayout, which throws
      // ClassCastException if the layout root has another type.
      return new ScoreToolbarMatchLibDetailBinding((RelativeLayout) rootView, ivDetailTitleIcon,
          ivMatchLibBack, llDetailTitleSeason, rlDetailTitle, tvDetailTitleLeagueName,
          tvDetailTitleSeasonName);
    }
    // Converts the integer ID of the failed lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
