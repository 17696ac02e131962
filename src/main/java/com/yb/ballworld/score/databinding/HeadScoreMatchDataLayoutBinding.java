/*
 * Binds the head_score_match_data_layout, giving final typed references to thirteen children under
 * a LinearLayout root. These include rank icons, their LinearLayout containers, two RecyclerViews,
 * a placeholder, a tab selector and an edit control. The inflate overloads lead to bind, which
 * searches the children one by one. It either builds the binding or throws a NullPointerException
 * naming the first view it could not find.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.widget.SelectorTextView;
import com.yb.ballworld.common.widget.TabSelector;
import com.yb.ballworld.score.R;

public final class HeadScoreMatchDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClubRank;

  @NonNull
  public final ImageView ivEsportRank;

  @NonNull
  public final ImageView ivFIBARank;

  @NonNull
  public final ImageView ivFifaRank;

  @NonNull
  public final LinearLayout layoutFifa;

  @NonNull
  public final RecyclerView recyclerViewHead;

  @NonNull
  public final LinearLayout rlClub;

  @NonNull
  public final LinearLayout rlEsportRank;

  @NonNull
  public final LinearLayout rlFiba;

  @NonNull
  public final PlaceholderView subPlaceholder;

  @NonNull
  public final TabSelector tabMatch;

  /**
   * Typed as RecyclerView rather than the TabSelector class used for tabMatch, so callers must
   * treat it through RecyclerView APIs.
   */
  @NonNull
  public final RecyclerView tabSelector;

  @NonNull
  public final SelectorTextView tvEdit;

  /**
   * Private, so every instance comes from bind with all thirteen views confirmed non-null.
   */
  private HeadScoreMatchDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClubRank, @NonNull ImageView ivEsportRank, @NonNull ImageView ivFIBARank,
      @NonNull ImageView ivFifaRank, @NonNull LinearLayout layoutFifa,
      @NonNull RecyclerView recyclerViewHead, @NonNull LinearLayout rlClub,
      @NonNull LinearLayout rlEsportRank, @NonNull LinearLayout rlFiba,
      @NonNull PlaceholderView subPlaceholder, @NonNull TabSelector tabMatch,
      @NonNull RecyclerView tabSelector, @NonNull SelectorTextView tvEdit) {
    this.rootView = rootView;
    this.ivClubRank = ivClubRank;
    this.ivEsportRank = ivEsportRank;
    this.ivFIBARank = ivFIBARank;
    this.ivFifaRank = ivFifaRank;
    this.layoutFifa = layoutFifa;
    this.recyclerViewHead = recyclerViewHead;
    this.rlClub = rlClub;
    this.rlEsportRank = rlEsportRank;
    this.rlFiba = rlFiba;
    this.subPlaceholder = subPlaceholder;
    this.tabMatch = tabMatch;
    this.tabSelector = tabSelector;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadScoreMatchDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadScoreMatchDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done by addView below, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.head_score_match_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadScoreMatchDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups run in the order written and the first null breaks out with id still
    // set. For example, if the four rank icons and layout_fifa exist but recyclerView_head is
    // missing, the remaining eight lookups are skipped and the error names recyclerView_head.
    missingId: {
      id = R.id.iv_club_rank;
      ImageView ivClubRank = ViewBindings.findChildViewById(rootView, id);
      if (ivClubRank == null) {
        break missingId;
      }

      id = R.id.iv_esport_rank;
      ImageView ivEsportRank = ViewBindings.findChildViewById(rootView, id);
      if (ivEsportRank == null) {
        break missingId;
      }

      id = R.id.iv_FIBA_rank;
      ImageView ivFIBARank = ViewBindings.findChildViewById(rootView, id);
      if (ivFIBARank == null) {
        break missingId;
      }

      id = R.id.iv_fifa_rank;
      ImageView ivFifaRank = ViewBindings.findChildViewById(rootView, id);
      if (ivFifaRank == null) {
        break missingId;
      }

      id = R.id.layout_fifa;
      LinearLayout layoutFifa = ViewBindings.findChildViewById(rootView, id);
      if (layoutFifa == null) {
        break missingId;
      }

      // Both recyclerView_head and tab_selector are fetched as RecyclerView. If the layout
      // declares either ID on a different view class, the assignment fails with a
      // ClassCastException instead of the missing-view error.
      id = R.id.recyclerView_head;
      RecyclerView recyclerViewHead = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHead == null) {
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

      id = R.id.tv_edit;
      SelectorTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new HeadScoreMatchDataLayoutBinding((LinearLayout) rootView, ivClubRank, ivEsportRank,
          ivFIBARank, ivFifaRank, layoutFifa, recyclerViewHead, rlClub, rlEsportRank, rlFiba,
          subPlaceholder, tabMatch, tabSelector, tvEdit);
    }
    // Resolves the failing ID into its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
