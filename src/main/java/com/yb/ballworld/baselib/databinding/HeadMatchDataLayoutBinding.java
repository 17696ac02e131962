/*
 * Binds head_match_data_layout, a LinearLayout root holding 29 required child views. They include
 * text labels, image views, list containers, recycler views, a horizontal scroll view, a
 * PlaceholderView and a TabSelector. inflate builds the tree from the layout resource and passes
 * its root to bind. bind finds each child by ID in a fixed order, then either returns a binding
 * with every field set or throws naming the first absent ID. The public final fields let callers
 * read views straight off the binding without findViewById, and the binding keeps no other state.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.widget.TabSelector;

public final class HeadMatchDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baskballRanking;

  @NonNull
  public final LinearLayout footballRanking;

  @NonNull
  public final ImageView ivSjpm;

  @NonNull
  public final ImageView ivXiala;

  @NonNull
  public final ImageView ivXiala2;

  /**
   * This field and ivXialaHotpoint2 are FrameLayouts, unlike the ImageView fields above them, so
   * code using them must work with the type declared here.
   */
  @NonNull
  public final FrameLayout ivXialaHotpoint;

  @NonNull
  public final FrameLayout ivXialaHotpoint2;

  @NonNull
  public final LinearLayout layoutFifa;

  @NonNull
  public final LinearLayout llRecyclerFocus;

  @NonNull
  public final LinearLayout llRecyclerNear;

  /**
   * llSjpm is a HorizontalScrollView, not a LinearLayout. It accepts only one direct child and
   * scrolls that child sideways.
   */
  @NonNull
  public final HorizontalScrollView llSjpm;

  @NonNull
  public final RecyclerView recyclerViewHead;

  @NonNull
  public final RecyclerView recyclerViewMatchNear;

  @NonNull
  public final RelativeLayout rlAttentionBottom;

  /**
   * rlClub, rlEsportRank and rlFiba are LinearLayouts, while rlLoginTips, rlRvHead and
   * rlAttentionBottom are RelativeLayouts. The declared type decides which layout params their
   * children take.
   */
  @NonNull
  public final LinearLayout rlClub;

  @NonNull
  public final LinearLayout rlEsportRank;

  @NonNull
  public final LinearLayout rlFiba;

  @NonNull
  public final RelativeLayout rlLoginTips;

  @NonNull
  public final RelativeLayout rlRvHead;

  @NonNull
  public final PlaceholderView subPlaceholder;

  /**
   * tabMatch is the TabSelector widget; the field named tabSelector below is a plain RecyclerView.
   */
  @NonNull
  public final TabSelector tabMatch;

  @NonNull
  public final RecyclerView tabSelector;

  @NonNull
  public final LinearLayout titleBg2;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLq;

  @NonNull
  public final TextView tvNear;

  @NonNull
  public final TextView tvXiala2;

  @NonNull
  public final TextView tvZq;

  /**
   * The constructor is private and takes every view already resolved. The only ways to get an
   * instance are inflate and bind, and both ensure all 29 children were found first.
   */
  private HeadMatchDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baskballRanking, @NonNull LinearLayout footballRanking,
      @NonNull ImageView ivSjpm, @NonNull ImageView ivXiala, @NonNull ImageView ivXiala2,
      @NonNull FrameLayout ivXialaHotpoint, @NonNull FrameLayout ivXialaHotpoint2,
      @NonNull LinearLayout layoutFifa, @NonNull LinearLayout llRecyclerFocus,
      @NonNull LinearLayout llRecyclerNear, @NonNull HorizontalScrollView llSjpm,
      @NonNull RecyclerView recyclerViewHead, @NonNull RecyclerView recyclerViewMatchNear,
      @NonNull RelativeLayout rlAttentionBottom, @NonNull LinearLayout rlClub,
      @NonNull LinearLayout rlEsportRank, @NonNull LinearLayout rlFiba,
      @NonNull RelativeLayout rlLoginTips, @NonNull RelativeLayout rlRvHead,
      @NonNull PlaceholderView subPlaceholder, @NonNull TabSelector tabMatch,
      @NonNull RecyclerView tabSelector, @NonNull LinearLayout titleBg2, @NonNull TextView tvFocus,
      @NonNull TextView tvLogin, @NonNull TextView tvLq, @NonNull TextView tvNear,
      @NonNull TextView tvXiala2, @NonNull TextView tvZq) {
    this.rootView = rootView;
    this.baskballRanking = baskballRanking;
    this.footballRanking = footballRanking;
    this.ivSjpm = ivSjpm;
    this.ivXiala = ivXiala;
    this.ivXiala2 = ivXiala2;
    this.ivXialaHotpoint = ivXialaHotpoint;
    this.ivXialaHotpoint2 = ivXialaHotpoint2;
    this.layoutFifa = layoutFifa;
    this.llRecyclerFocus = llRecyclerFocus;
    this.llRecyclerNear = llRecyclerNear;
    this.llSjpm = llSjpm;
    this.recyclerViewHead = recyclerViewHead;
    this.recyclerViewMatchNear = recyclerViewMatchNear;
    this.rlAttentionBottom = rlAttentionBottom;
    this.rlClub = rlClub;
    this.rlEsportRank = rlEsportRank;
    this.rlFiba = rlFiba;
    this.rlLoginTips = rlLoginTips;
    this.rlRvHead = rlRvHead;
    this.subPlaceholder = subPlaceholder;
    this.tabMatch = tabMatch;
    this.tabSelector = tabSelector;
    this.titleBg2 = titleBg2;
    this.tvFocus = tvFocus;
    this.tvLogin = tvLogin;
    this.tvLq = tvLq;
    this.tvNear = tvNear;
    this.tvXiala2 = tvXiala2;
    this.tvZq = tvZq;
  }

  /**
   * Returns the root typed as LinearLayout, narrowing the View type that ViewBinding declares, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadMatchDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is built without container layout params and the caller
    // attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadMatchDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always told not to attach; when attachToParent is true, the root is added
    // explicitly below. That path requires a non-null parent, or addView throws. When a parent is
    // present, it still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.head_match_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadMatchDataLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's ID. findChildViewById searches among rootView's descendants. Order decides
    // what gets reported: if both iv_sjpm and tv_zq were absent, the message names iv_sjpm,
    // because it is checked third and tv_zq last.
    missingId: {
      id = R.id.baskball_ranking;
      LinearLayout baskballRanking = ViewBindings.findChildViewById(rootView, id);
      if (baskballRanking == null) {
        break missingId;
      }

      id = R.id.football_ranking;
      LinearLayout footballRanking = ViewBindings.findChildViewById(rootView, id);
      if (footballRanking == null) {
        break missingId;
      }

      id = R.id.iv_sjpm;
      ImageView ivSjpm = ViewBindings.findChildViewById(rootView, id);
      if (ivSjpm == null) {
        break missingId;
      }

      id = R.id.iv_xiala;
      ImageView ivXiala = ViewBindings.findChildViewById(rootView, id);
      if (ivXiala == null) {
        break missingId;
      }

      id = R.id.iv_xiala_2;
      ImageView ivXiala2 = ViewBindings.findChildViewById(rootView, id);
      if (ivXiala2 == null) {
        break missingId;
      }

      id = R.id.iv_xiala_hotpoint;
      FrameLayout ivXialaHotpoint = ViewBindings.findChildViewById(rootView, id);
      if (ivXialaHotpoint == null) {
        break missingId;
      }

      id = R.id.iv_xiala_hotpoint_2;
      FrameLayout ivXialaHotpoint2 = ViewBindings.findChildViewById(rootView, id);
      if (ivXialaHotpoint2 == null) {
        break missingId;
      }

      id = R.id.layout_fifa;
      LinearLayout layoutFifa = ViewBindings.findChildViewById(rootView, id);
      if (layoutFifa == null) {
        break missingId;
      }

      id = R.id.ll_recycler_focus;
      LinearLayout llRecyclerFocus = ViewBindings.findChildViewById(rootView, id);
      if (llRecyclerFocus == null) {
        break missingId;
      }

      id = R.id.ll_recycler_near;
      LinearLayout llRecyclerNear = ViewBindings.findChildViewById(rootView, id);
      if (llRecyclerNear == null) {
        break missingId;
      }

      id = R.id.ll_sjpm;
      HorizontalScrollView llSjpm = ViewBindings.findChildViewById(rootView, id);
      if (llSjpm == null) {
        break missingId;
      }

      id = R.id.recyclerView_head;
      RecyclerView recyclerViewHead = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHead == null) {
        break missingId;
      }

      id = R.id.recyclerView_match_near;
      RecyclerView recyclerViewMatchNear = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMatchNear == null) {
        break missingId;
      }

      id = R.id.rl_attention_bottom;
      RelativeLayout rlAttentionBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlAttentionBottom == null) {
        break missingId;
      }

      id = R.id.rl_club;
      LinearLayout rlClub = ViewBindings.findChildViewById(rootView, id);
      if (rlClub == null) {
        break missingId;
      }

      id = R.id.rl_esport_rank;
      LinearLayout rlEsportRank = ViewBindings.findChildViewById(rootView, id);
      if (rlEsportRank == null) {
        break missingId;
      }

      id = R.id.rl_fiba;
      LinearLayout rlFiba = ViewBindings.findChildViewById(rootView, id);
      if (rlFiba == null) {
        break missingId;
      }

      id = R.id.rl_login_tips;
      RelativeLayout rlLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginTips == null) {
        break missingId;
      }

      id = R.id.rl_rv_head;
      RelativeLayout rlRvHead = ViewBindings.findChildViewById(rootView, id);
      if (rlRvHead == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so if an element under this ID were of another
      // class, the assignment would fail with ClassCastException rather than reach the missing-ID
      // error.
      id = R.id.sub_placeholder;
      PlaceholderView subPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (subPlaceholder == null) {
        break missingId;
      }

      id = R.id.tab_match;
      TabSelector tabMatch = ViewBindings.findChildViewById(rootView, id);
      if (tabMatch == null) {
        break missingId;
      }

      id = R.id.tab_selector;
      RecyclerView tabSelector = ViewBindings.findChildViewById(rootView, id);
      if (tabSelector == null) {
        break missingId;
      }

      id = R.id.title_bg_2;
      LinearLayout titleBg2 = ViewBindings.findChildViewById(rootView, id);
      if (titleBg2 == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_lq;
      TextView tvLq = ViewBindings.findChildViewById(rootView, id);
      if (tvLq == null) {
        break missingId;
      }

      id = R.id.tv_near;
      TextView tvNear = ViewBindings.findChildViewById(rootView, id);
      if (tvNear == null) {
        break missingId;
      }

      id = R.id.tv_xiala_2;
      TextView tvXiala2 = ViewBindings.findChildViewById(rootView, id);
      if (tvXiala2 == null) {
        break missingId;
      }

      id = R.id.tv_zq;
      TextView tvZq = ViewBindings.findChildViewById(rootView, id);
      if (tvZq == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, and it runs only
      // after all 29 children are found.
      return new HeadMatchDataLayoutBinding((LinearLayout) rootView, baskballRanking,
          footballRanking, ivSjpm, ivXiala, ivXiala2, ivXialaHotpoint, ivXialaHotpoint2, layoutFifa,
          llRecyclerFocus, llRecyclerNear, llSjpm, recyclerViewHead, recyclerViewMatchNear,
          rlAttentionBottom, rlClub, rlEsportRank, rlFiba, rlLoginTips, rlRvHead, subPlaceholder,
          tabMatch, tabSelector, titleBg2, tvFocus, tvLogin, tvLq, tvNear, tvXiala2, tvZq);
    }
    // Reached only through a break. getResourceName converts id into its full resource name, so
    // the message names the absent element; for example, the name would end in id/tv_lq if that
    // were the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
