/*
 * Inflates the team-detail screen layout and binds it, keeping a typed reference to each of its
 * nine views so callers need no findViewById calls. Callers either use one of the two inflate
 * methods, which build the view tree and hand it to bind, or call bind directly on a tree already
 * inflated from the same layout. bind looks up each required child in a fixed order and throws on
 * the first one absent, so any instance it returns holds a non-null view in every field. The root
 * FrameLayout is stored twice, as the private root and as flMatchLibDetailRoot.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.score.R;

public final class ScoreActivityMatchLibTeamDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind passes the same FrameLayout object here
   * and into flMatchLibDetailRoot, so both refer to one view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout clAppBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout flMatchLibDetailRoot;

  @NonNull
  public final ImageView ivMatchBg;

  @NonNull
  public final PlaceholderView pvMatchLibPlaceholder;

  @NonNull
  public final SlidingTabLayout stlMatchLibTabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vpMatchLibContainer;

  /**
   * Private, so instances come only from bind, and only after every view has been found.
   */
  private ScoreActivityMatchLibTeamDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout clAppBar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FrameLayout flMatchLibDetailRoot, @NonNull ImageView ivMatchBg,
      @NonNull PlaceholderView pvMatchLibPlaceholder, @NonNull SlidingTabLayout stlMatchLibTabLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager vpMatchLibContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clAppBar = clAppBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.flMatchLibDetailRoot = flMatchLibDetailRoot;
    this.ivMatchBg = ivMatchBg;
    this.pvMatchLibPlaceholder = pvMatchLibPlaceholder;
    this.stlMatchLibTabLayout = stlMatchLibTabLayout;
    this.toolbar = toolbar;
    this.vpMatchLibContainer = vpMatchLibContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreActivityMatchLibTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere;
    // the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreActivityMatchLibTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the parent only supplies layout
    // params during inflation. The explicit addView below does the attaching, which means parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.score_activity_match_lib_team_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreActivityMatchLibTeamDetailBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // Each lookup assigns id before searching, so a break out of this block leaves id naming the
    // view that failed. Lookups run in this order and stop at the first miss: if cl_app_bar is
    // absent, app_bar_layout has already been found and none of the later ids is checked.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_app_bar;
      CoordinatorLayout clAppBar = ViewBindings.findChildViewById(rootView, id);
      if (clAppBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // The root is this view itself, taken by a cast rather than a lookup. A root that is not a
      // FrameLayout makes the cast throw ClassCastException instead of the missing-view error.
      FrameLayout flMatchLibDetailRoot = (FrameLayout) rootView;

      id = R.id.iv_match_bg;
      ImageView ivMatchBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchBg == null) {
        break missingId;
      }

      id = R.id.pv_match_lib_placeholder;
      PlaceholderView pvMatchLibPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (pvMatchLibPlaceholder == null) {
        break missingId;
      }

      id = R.id.stl_match_lib_tab_layout;
      SlidingTabLayout stlMatchLibTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (stlMatchLibTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_match_lib_container;
      ViewPager vpMatchLibContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpMatchLibContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ScoreActivityMatchLibTeamDetailBinding((FrameLayout) rootView, appBarLayout,
          clAppBar, collapsingToolbarLayout, flMatchLibDetailRoot, ivMatchBg, pvMatchLibPlaceholder,
          stlMatchLibTabLayout, toolbar, vpMatchLibContainer);
    }
    // Turns the numeric id into its full resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
