/*
 * Binds the match collection list layout, whose root is a LinearLayout, to six required children:
 * a title bar, a filter header, a placeholder, a list, the RelativeLayout around the list content
 * and a refresh layout. Instances come from bind, called either directly with a root or through
 * inflate after the layout is created. bind checks the children one at a time in a fixed order and
 * stops at the first one it cannot find. It builds the binding only when all six are present.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.HomePlaceholderView;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.common.widget.FilterHeaderView;
import com.yb.ballworld.score.R;

public final class ActivityMatchCollectionListBinding implements ViewBinding {
  /**
   * Exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final FilterHeaderView filterHeaderView;

  @NonNull
  public final HomePlaceholderView placeholder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlListContentLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so callers cannot create a binding with null children, and bind is the only route.
   */
  private ActivityMatchCollectionListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBar commonTitleBar, @NonNull FilterHeaderView filterHeaderView,
      @NonNull HomePlaceholderView placeholder, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlListContentLayout, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.filterHeaderView = filterHeaderView;
    this.placeholder = placeholder;
    this.recyclerView = recyclerView;
    this.rlListContentLayout = rlListContentLayout;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach the returned root and supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attaching is wanted. The optional addView below does the
    // attaching, and the parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_match_collection_list, parent, false);
    if (attachToParent) {
      // Needs parent non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // If bind throws, a root added by the line above stays in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMatchCollectionListBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commonTitleBar;
      CommonTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.filterHeaderView;
      // The lookup result is cast to FilterHeaderView on assignment, so a view of another class
      // under this id throws ClassCastException.
      FilterHeaderView filterHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (filterHeaderView == null) {
        break missingId;
      }

      id = R.id.placeholder;
      HomePlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // With both rlListContentLayout and smartRefreshLayout absent, the exception names only
      // rlListContentLayout, because it is checked first.
      id = R.id.rlListContentLayout;
      RelativeLayout rlListContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlListContentLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only after six successful lookups. The root's LinearLayout cast happens here,
      // after them.
      return new ActivityMatchCollectionListBinding((LinearLayout) rootView, commonTitleBar,
          filterHeaderView, placeholder, recyclerView, rlListContentLayout, smartRefreshLayout);
    }
    // id is left at the value of the failed lookup. getResourceName renders it as
    // package:type/entry, for instance ending in id/filterHeaderView when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither inflate nor bind needs a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
