/*
 * Binds the views of a match detail screen whose FrameLayout root holds a CoordinatorLayout app
 * bar with a collapsing toolbar, a background image, a sliding tab strip beside a ViewPager, and a
 * PlaceholderView. inflate inflates R.layout.score_activity_match_lib_detail and passes its root
 * to bind, which resolves eight child ids in order, reuses the root itself as
 * flMatchLibDetailRoot, and either returns the holder or throws naming the first missing id. The
 * holder's fields are final and never reassigned.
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

/**
 * 赛事详情
 */
public final class ScoreActivityMatchLibDetailBinding implements ViewBinding {
    /**
     * Same object as flMatchLibDetailRoot; both are set from the view passed to bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CoordinatorLayout clAppBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * Not looked up by id: bind casts the root to this, so it can never be missing and is
     * identical to getRoot().
     */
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
     * Private; bind is the only caller and passes only views that passed its null checks.
     */
    private ScoreActivityMatchLibDetailBinding(@NonNull FrameLayout rootView,
                                               @NonNull AppBarLayout appBarLayout,
                                               @NonNull CoordinatorLayout clAppBar,
                                               @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
                                               @NonNull FrameLayout flMatchLibDetailRoot,
                                               @NonNull ImageView ivMatchBg,
                                               @NonNull PlaceholderView pvMatchLibPlaceholder,
                                               @NonNull SlidingTabLayout stlMatchLibTabLayout,
                                               @NonNull Toolbar toolbar,
                                               @NonNull ViewPager vpMatchLibContainer) {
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
    public static ScoreActivityMatchLibDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller decides where the screen's root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScoreActivityMatchLibDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the returned root is the FrameLayout itself; the optional
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.score_activity_match_lib_detail, parent, false);
        // parent must be non-null when attachToParent is true, since it is dereferenced directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScoreActivityMatchLibDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks to the throw with id holding the missing id; for example a
        // layout lacking toolbar fails after the six earlier ids were found, and R.id.toolbar is
        // reported.
        missingId:
        {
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

            // Taken from the root by cast instead of a lookup, so id is not updated and no null
            // check is needed; a root that is not a FrameLayout throws ClassCastException here,
            // before the remaining lookups run.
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

            return new ScoreActivityMatchLibDetailBinding((FrameLayout) rootView, appBarLayout,
                    clAppBar, collapsingToolbarLayout, flMatchLibDetailRoot, ivMatchBg,
                    pvMatchLibPlaceholder, stlMatchLibTabLayout, toolbar, vpMatchLibContainer);
        }
        // Turns the int id into its resource name so the exception names the XML id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
