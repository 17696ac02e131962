/*
 * Binds the basketball ranking fragment layout, whose root is a SmartRefreshLayout containing a
 * placeholder view, a RecyclerView and a TabSelector, to typed fields. inflate builds the tree and
 * passes it to bind. bind finds the three children in order and takes the root itself by cast,
 * then returns an instance or throws, naming the first missing child.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.widget.TabSelector;
import com.yb.ballworld.score.R;

public final class ScoreFragmentBasketballRankBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as smartRefreshLayout, since bind passes one cast
   * root for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final RecyclerView rcvIntegral;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabSelector tabBasketbal;

  /**
   * Private; bind supplies every argument after its null checks.
   */
  private ScoreFragmentBasketballRankBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull PlaceholderView placeholderView, @NonNull RecyclerView rcvIntegral,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TabSelector tabBasketbal) {
    this.rootView = rootView;
    this.placeholderView = placeholderView;
    this.rcvIntegral = rcvIntegral;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabBasketbal = tabBasketbal;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreFragmentBasketballRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreFragmentBasketballRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.score_fragment_basketball_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreFragmentBasketballRankBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // id is set before each search so that a break names the failed view. For example, a missing
    // rcv_integral is reported after placeholderView was found, and tab_basketbal is never
    // searched.
    missingId: {
      id = R.id.placeholderView;
      PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.rcv_integral;
      RecyclerView rcvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (rcvIntegral == null) {
        break missingId;
      }

      // The root is taken by cast, not searched for. A root that is not a SmartRefreshLayout
      // throws ClassCastException here, before tab_basketbal is looked up.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tab_basketbal;
      TabSelector tabBasketbal = ViewBindings.findChildViewById(rootView, id);
      if (tabBasketbal == null) {
        break missingId;
      }

      return new ScoreFragmentBasketballRankBinding((SmartRefreshLayout) rootView, placeholderView,
          rcvIntegral, smartRefreshLayout, tabBasketbal);
    }
    // Reports the missing child by its resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
