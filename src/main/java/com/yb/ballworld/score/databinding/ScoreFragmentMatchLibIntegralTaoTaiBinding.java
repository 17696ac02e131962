/*
 * Binds the score_fragment_match_lib_integral_tao_tai layout, whose root is a RelativeLayout, to
 * eight typed public fields. Inflation through either inflate overload always finishes in bind,
 * which resolves every child by ID in a fixed order. It builds the instance only when all eight
 * are present; otherwise it throws, naming the first ID it could not find.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.widget.MyNestedScrollView;
import com.yb.ballworld.score.ui.match.widget.PromotionChartFootballView;

public final class ScoreFragmentMatchLibIntegralTaoTaiBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyNestedScrollView nsvMatchScroll;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final PromotionChartFootballView promotionChartFootballView;

  @NonNull
  public final RecyclerView rcvIntegralBottom;

  @NonNull
  public final RelativeLayout rlLayoutContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvRamek;

  @NonNull
  public final TextView tvTitleDes;

  /**
   * Reached only from bind, after all eight lookups have returned non-null views.
   */
  private ScoreFragmentMatchLibIntegralTaoTaiBinding(@NonNull RelativeLayout rootView,
      @NonNull MyNestedScrollView nsvMatchScroll, @NonNull PlaceholderView placeholderView,
      @NonNull PromotionChartFootballView promotionChartFootballView,
      @NonNull RecyclerView rcvIntegralBottom, @NonNull RelativeLayout rlLayoutContent,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvRamek,
      @NonNull TextView tvTitleDes) {
    this.rootView = rootView;
    this.nsvMatchScroll = nsvMatchScroll;
    this.placeholderView = placeholderView;
    this.promotionChartFootballView = promotionChartFootballView;
    this.rcvIntegralBottom = rcvIntegralBottom;
    this.rlLayoutContent = rlLayoutContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvRamek = tvRamek;
    this.tvTitleDes = tvTitleDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreFragmentMatchLibIntegralTaoTaiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root receives no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreFragmentMatchLibIntegralTaoTaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent instead of the layout root, so
    // attaching is deferred to the addView below and bind always gets the root.
    View root = inflater.inflate(R.layout.score_fragment_match_lib_integral_tao_tai, parent, false);
    // attachToParent true requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreFragmentMatchLibIntegralTaoTaiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it holding the ID that failed. The message
    // below therefore names only the first missing view, even if several are absent.
    missingId: {
      id = R.id.nsv_match_scroll;
      // Matches views at any depth below the root but not the root itself; a view carrying this ID
      // but not of this class fails with a ClassCastException on assignment.
      MyNestedScrollView nsvMatchScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsvMatchScroll == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.promotionChartFootballView;
      PromotionChartFootballView promotionChartFootballView = ViewBindings.findChildViewById(rootView, id);
      if (promotionChartFootballView == null) {
        break missingId;
      }

      id = R.id.rcv_integral_bottom;
      RecyclerView rcvIntegralBottom = ViewBindings.findChildViewById(rootView, id);
      if (rcvIntegralBottom == null) {
        break missingId;
      }

      id = R.id.rl_layoutContent;
      RelativeLayout rlLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutContent == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_ramek;
      TextView tvRamek = ViewBindings.findChildViewById(rootView, id);
      if (tvRamek == null) {
        break missingId;
      }

      id = R.id.tv_title_des;
      TextView tvTitleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDes == null) {
        break missingId;
      }

      // Casting the root means bind accepts only a RelativeLayout root; other root types fail
      // here.
      return new ScoreFragmentMatchLibIntegralTaoTaiBinding((RelativeLayout) rootView, nsvMatchScroll,
          placeholderView, promotionChartFootballView, rcvIntegralBottom, rlLayoutContent,
          smartRefreshLayout, tvRamek, tvTitleDes);
    }
    // Example: if the first five lookups succeed and smartRefreshLayout is absent, id holds
    // R.id.smartRefreshLayout and the exception text ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
