/*
 * Binds a layout with a RelativeLayout root to eleven required children: one ImageView, one
 * LinearLayout, one nested RelativeLayout and eight TextViews. Both inflate overloads create the
 * view and hand it to bind. bind looks each child up by id in a fixed order and stops at the first
 * one that is absent. The root is reachable twice, through getRoot and as the public
 * rlMatchHistoryItemLayout, and both refer to the same view object.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

public final class ItemBbAnaHistoryContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOt;

  @NonNull
  public final LinearLayout llScoreLayout;

  /**
   * This holds the same object as rootView. bind fills it by casting the root, not by searching,
   * so a change made through it is visible through getRoot too.
   */
  @NonNull
  public final RelativeLayout rlMatchHistoryItemLayout;

  @NonNull
  public final RelativeLayout rlMatchTimeLayout;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tvScore01;

  @NonNull
  public final TextView tvScore02;

  private ItemBbAnaHistoryContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOt,
      @NonNull LinearLayout llScoreLayout, @NonNull RelativeLayout rlMatchHistoryItemLayout,
      @NonNull RelativeLayout rlMatchTimeLayout, @NonNull TextView tv01, @NonNull TextView tv02,
      @NonNull TextView tv03, @NonNull TextView tv04, @NonNull TextView tv05,
      @NonNull TextView tv06, @NonNull TextView tvScore01, @NonNull TextView tvScore02) {
    this.rootView = rootView;
    this.ivOt = ivOt;
    this.llScoreLayout = llScoreLayout;
    this.rlMatchHistoryItemLayout = rlMatchHistoryItemLayout;
    this.rlMatchTimeLayout = rlMatchTimeLayout;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
    this.tvScore01 = tvScore01;
    this.tvScore02 = tvScore02;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBbAnaHistoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBbAnaHistoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent only shapes the layout
    // parameters. The addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bb_ana_history_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBbAnaHistoryContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a null result leaves id naming the view that
    // was not found. For example, if tv_04 is absent, the checks for iv_ot through tv_03 pass, the
    // break exits with id equal to R.id.tv_04, and no later lookups run.
    missingId: {
      id = R.id.iv_ot;
      ImageView ivOt = ViewBindings.findChildViewById(rootView, id);
      if (ivOt == null) {
        break missingId;
      }

      id = R.id.ll_score_layout;
      LinearLayout llScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (llScoreLayout == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the views beneath the root, so the root's own
      // view is taken by casting. A root that is not a RelativeLayout fails here with a
      // ClassCastException instead of the missing-view message.
      RelativeLayout rlMatchHistoryItemLayout = (RelativeLayout) rootView;

      id = R.id.rl_match_time_layout;
      RelativeLayout rlMatchTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchTimeLayout == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_03;
      TextView tv03 = ViewBindings.findChildViewById(rootView, id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv_04;
      TextView tv04 = ViewBindings.findChildViewById(rootView, id);
      if (tv04 == null) {
        break missingId;
      }

      id = R.id.tv_05;
      TextView tv05 = ViewBindings.findChildViewById(rootView, id);
      if (tv05 == null) {
        break missingId;
      }

      id = R.id.tv_06;
      TextView tv06 = ViewBindings.findChildViewById(rootView, id);
      if (tv06 == null) {
        break missingId;
      }

      id = R.id.tv_score_01;
      TextView tvScore01 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore01 == null) {
        break missingId;
      }

      id = R.id.tv_score_02;
      TextView tvScore02 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore02 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as rlMatchHistoryItemLayout.
      return new ItemBbAnaHistoryContentBinding((RelativeLayout) rootView, ivOt, llScoreLayout,
          rlMatchHistoryItemLayout, rlMatchTimeLayout, tv01, tv02, tv03, tv04, tv05, tv06, tvScore01,
          tvScore02);
    }
    // getResourceName gives a name of the form package:id/entry. The message therefore names the
    // absent id, not its bare integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
