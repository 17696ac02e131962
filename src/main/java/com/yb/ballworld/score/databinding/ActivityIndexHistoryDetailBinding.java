/*
 * Holds typed references to the six required children of the index history detail layout under its
 * LinearLayout root: title bar, head view, title container, placeholder, list and refresh layout.
 * inflate creates the view tree and hands it to bind, and bind can also wrap a root that was
 * inflated by other code. Lookups run in a fixed order, and the constructor is reached only after
 * each has returned a view. Otherwise bind throws, naming the first absent id.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.HomePlaceholderView;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.detail.widget.IndexHistoryHeadView;

public final class ActivityIndexHistoryDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot, and it is the same object that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final IndexHistoryHeadView layoutHead;

  @NonNull
  public final FrameLayout layoutTitleContainer;

  @NonNull
  public final HomePlaceholderView placeholder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so all six child fields are set only from views that bind has confirmed non-null.
   */
  private ActivityIndexHistoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBar commonTitleBar, @NonNull IndexHistoryHeadView layoutHead,
      @NonNull FrameLayout layoutTitleContainer, @NonNull HomePlaceholderView placeholder,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.layoutHead = layoutHead;
    this.layoutTitleContainer = layoutTitleContainer;
    this.placeholder = placeholder;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left unattached and carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params matching that parent without
    // adding it, and addView then attaches it only on request.
    View root = inflater.inflate(R.layout.activity_index_history_detail, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexHistoryDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commonTitleBar;
      CommonTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.layout_head;
      // A mismatch between IndexHistoryHeadView and the class inflated for layout_head shows up as
      // a ClassCastException here, not as a missing view.
      IndexHistoryHeadView layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layout_title_container;
      FrameLayout layoutTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleContainer == null) {
        break missingId;
      }

      id = R.id.placeholder;
      // The same id name, placeholder, is typed HomePlaceholderView here but PlaceholderView in
      // the index detail binding, so the declared type must match whatever this layout inflates
      // under that id.
      HomePlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Last of the six checks, so its absence is reported only when every earlier view exists.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The LinearLayout cast on the root happens only here, after all children were found.
      return new ActivityIndexHistoryDetailBinding((LinearLayout) rootView, commonTitleBar,
          layoutHead, layoutTitleContainer, placeholder, recyclerView, smartRefreshLayout);
    }
    // id equals the one whose lookup just failed, and getResourceName yields package:type/entry,
    // such as a name ending in id/layout_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
