/*
 * Gives a screen typed references to the child views of the fragment_match_score_main layout, so
 * they are looked up once rather than on each use. A caller either uses inflate, which builds the
 * layout and passes its root to bind, or calls bind on a root it already has. bind finds each of
 * the thirteen required children by ID under that root and hands them to the private constructor.
 * If any one is absent it throws NullPointerException naming that ID, so a returned instance never
 * holds a null view.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.widget.viewpager.NoScrollViewPager;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.widget.ScoreModelSelectionView;

public final class FragmentMatchScoreMainBinding implements ViewBinding {
  /**
   * The top view of the layout, reached through getRoot; bind casts whatever root it is given to
   * RelativeLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View containerBg;

  @NonNull
  public final ImageView ivESportTypesetting;

  @NonNull
  public final ImageView ivMatchFilter;

  @NonNull
  public final ImageView ivMatchHomeSearch;

  @NonNull
  public final ImageView ivSortFilter;

  @NonNull
  public final FrameLayout llBannerContainer;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final FrameLayout rlEsportGuide;

  @NonNull
  public final RelativeLayout rlSkinBgMatchLayout;

  @NonNull
  public final ScoreModelSelectionView scoreModelSelectionView;

  @NonNull
  public final SlidingTabLayout scoreTabLayout;

  @NonNull
  public final TextView tvMatchSchedule;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null.
   */
  private FragmentMatchScoreMainBinding(@NonNull RelativeLayout rootView, @NonNull View containerBg,
      @NonNull ImageView ivESportTypesetting, @NonNull ImageView ivMatchFilter,
      @NonNull ImageView ivMatchHomeSearch, @NonNull ImageView ivSortFilter,
      @NonNull FrameLayout llBannerContainer, @NonNull PlaceholderView placeholder,
      @NonNull FrameLayout rlEsportGuide, @NonNull RelativeLayout rlSkinBgMatchLayout,
      @NonNull ScoreModelSelectionView scoreModelSelectionView,
      @NonNull SlidingTabLayout scoreTabLayout, @NonNull TextView tvMatchSchedule,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.containerBg = containerBg;
    this.ivESportTypesetting = ivESportTypesetting;
    this.ivMatchFilter = ivMatchFilter;
    this.ivMatchHomeSearch = ivMatchHomeSearch;
    this.ivSortFilter = ivSortFilter;
    this.llBannerContainer = llBannerContainer;
    this.placeholder = placeholder;
    this.rlEsportGuide = rlEsportGuide;
    this.rlSkinBgMatchLayout = rlSkinBgMatchLayout;
    this.scoreModelSelectionView = scoreModelSelectionView;
    this.scoreTabLayout = scoreTabLayout;
    this.tvMatchSchedule = tvMatchSchedule;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchScoreMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML get no LayoutParams, and the view
    // is attached nowhere; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchScoreMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent is still used to
    // build the root's LayoutParams. Attaching by hand below means root is always the layout's own
    // top view, not the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.fragment_match_score_main, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchScoreMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: a failed lookup breaks out with id still set to the ID that was not found,
    // so the code after the block can report it. Lookups run in a fixed order, so when several
    // views are missing only the first is named.
    missingId: {
      id = R.id.container_bg;
      View containerBg = ViewBindings.findChildViewById(rootView, id);
      if (containerBg == null) {
        break missingId;
      }

      id = R.id.ivESportTypesetting;
      ImageView ivESportTypesetting = ViewBindings.findChildViewById(rootView, id);
      if (ivESportTypesetting == null) {
        break missingId;
      }

      id = R.id.ivMatchFilter;
      ImageView ivMatchFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchFilter == null) {
        break missingId;
      }

      id = R.id.iv_match_home_search;
      ImageView ivMatchHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchHomeSearch == null) {
        break missingId;
      }

      id = R.id.ivSortFilter;
      ImageView ivSortFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivSortFilter == null) {
        break missingId;
      }

      id = R.id.ll_banner_container;
      FrameLayout llBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBannerContainer == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.rl_esport_guide;
      FrameLayout rlEsportGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlEsportGuide == null) {
        break missingId;
      }

      id = R.id.rl_skin_bg_match_layout;
      RelativeLayout rlSkinBgMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSkinBgMatchLayout == null) {
        break missingId;
      }

      id = R.id.scoreModelSelectionView;
      ScoreModelSelectionView scoreModelSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (scoreModelSelectionView == null) {
        break missingId;
      }

      id = R.id.scoreTabLayout;
      SlidingTabLayout scoreTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreTabLayout == null) {
        break missingId;
      }

      id = R.id.tvMatchSchedule;
      TextView tvMatchSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchSchedule == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed.
      return new FragmentMatchScoreMainBinding((RelativeLayout) rootView, containerBg,
          ivESportTypesetting, ivMatchFilter, ivMatchHomeSearch, ivSortFilter, llBannerContainer,
          placeholder, rlEsportGuide, rlSkinBgMatchLayout, scoreModelSelectionView, scoreTabLayout,
          tvMatchSchedule, viewPager);
    }
    // getResourceName turns the numeric ID into a package:type/name string for the message, for
    // example a missing view pager would be reported by its viewPager name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
