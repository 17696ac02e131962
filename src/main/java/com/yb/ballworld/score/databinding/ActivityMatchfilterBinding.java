/*
 * Wraps the activity_matchfilter resource: a status bar, a back icon, a sliding tab strip over an
 * XViewPager, a divider view and four bottom-bar text views. Either inflate overload loads the
 * layout and hands the root to bind. bind looks up all nine children in a fixed order and builds
 * the binding only when every one is present. Callers then wire tabs, pager and bottom-bar actions
 * through the public final fields. Those fields stay fixed to the views found at bind time for the
 * binding's whole life.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.widget.XViewPager;
import com.yb.ballworld.score.R;

public final class ActivityMatchfilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottombarAllSlt;

  @NonNull
  public final TextView bottombarAllUnslt;

  @NonNull
  public final TextView bottombarMatchCount;

  @NonNull
  public final TextView bottombarOkBtn;

  /**
   * Typed only as View, so callers get no widget-specific methods on the status bar without
   * casting.
   */
  @NonNull
  public final View statusbar;

  /**
   * Library tab strip; attaching it to viewPager is left to the caller, as bind only finds the two
   * views.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ImageView titlebarBack;

  @NonNull
  public final View viewLineMatchEvent;

  @NonNull
  public final XViewPager viewPager;

  private ActivityMatchfilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottombarAllSlt, @NonNull TextView bottombarAllUnslt,
      @NonNull TextView bottombarMatchCount, @NonNull TextView bottombarOkBtn,
      @NonNull View statusbar, @NonNull SlidingTabLayout tabLayout,
      @NonNull ImageView titlebarBack, @NonNull View viewLineMatchEvent,
      @NonNull XViewPager viewPager) {
    this.rootView = rootView;
    this.bottombarAllSlt = bottombarAllSlt;
    this.bottombarAllUnslt = bottombarAllUnslt;
    this.bottombarMatchCount = bottombarMatchCount;
    this.bottombarOkBtn = bottombarOkBtn;
    this.statusbar = statusbar;
    this.tabLayout = tabLayout;
    this.titlebarBack = titlebarBack;
    this.viewLineMatchEvent = viewLineMatchEvent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchfilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchfilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching happens in the
    // next step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_matchfilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchfilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The four bottom-bar texts are checked first, then status bar, tabs, back icon, divider and
    // pager. For example, if only titlebar_back is absent, the first six lookups succeed, id is
    // left at R.id.titlebar_back, and the exception names that resource.
    missingId: {
      id = R.id.bottombar_allSlt;
      TextView bottombarAllSlt = ViewBindings.findChildViewById(rootView, id);
      if (bottombarAllSlt == null) {
        break missingId;
      }

      id = R.id.bottombar_allUnslt;
      TextView bottombarAllUnslt = ViewBindings.findChildViewById(rootView, id);
      if (bottombarAllUnslt == null) {
        break missingId;
      }

      id = R.id.bottombar_matchCount;
      TextView bottombarMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (bottombarMatchCount == null) {
        break missingId;
      }

      id = R.id.bottombar_okBtn;
      TextView bottombarOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottombarOkBtn == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titlebar_back;
      ImageView titlebarBack = ViewBindings.findChildViewById(rootView, id);
      if (titlebarBack == null) {
        break missingId;
      }

      id = R.id.viewLineMatchEvent;
      View viewLineMatchEvent = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMatchEvent == null) {
        break missingId;
      }

      id = R.id.viewPager;
      XViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is reached only once all nine lookups have returned non-null. The root is cast to
      // LinearLayout, which throws ClassCastException if the layout's top element is of another
      // type.
      return new ActivityMatchfilterBinding((LinearLayout) rootView, bottombarAllSlt,
          bottombarAllUnslt, bottombarMatchCount, bottombarOkBtn, statusbar, tabLayout,
          titlebarBack, viewLineMatchEvent, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/name form, giving a readable
    // error. It runs only on the failure path, so successful binds pay no lookup cost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
