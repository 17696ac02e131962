/*
 * Binds the score_item_match_lib_basketball_other layout: a FrameLayout root holding two
 * LinearLayouts, two ImageViews and four TextViews. Both inflate overloads inflate that layout and
 * pass the root to bind. bind looks up the eight ids in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. A returned binding thus has every field
 * non-null, and the fields are the only state it keeps.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

public final class ScoreItemMatchLibBasketballOtherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout flBody;

  @NonNull
  public final ImageView ivItemIcon01;

  @NonNull
  public final ImageView ivItemIcon02;

  @NonNull
  public final LinearLayout llTeamInfoLayout;

  @NonNull
  public final TextView tvItemData;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemName02;

  @NonNull
  public final TextView tvItemTeamNum;

  /**
   * Private, so the only path to an instance is bind, after all eight lookups succeed.
   */
  private ScoreItemMatchLibBasketballOtherBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout flBody, @NonNull ImageView ivItemIcon01,
      @NonNull ImageView ivItemIcon02, @NonNull LinearLayout llTeamInfoLayout,
      @NonNull TextView tvItemData, @NonNull TextView tvItemName, @NonNull TextView tvItemName02,
      @NonNull TextView tvItemTeamNum) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.ivItemIcon01 = ivItemIcon01;
    this.ivItemIcon02 = ivItemIcon02;
    this.llTeamInfoLayout = llTeamInfoLayout;
    this.tvItemData = tvItemData;
    this.tvItemName = tvItemName;
    this.tvItemName02 = tvItemName02;
    this.tvItemTeamNum = tvItemTeamNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root view bind was given. When inflate did not attach it, the caller must add
    // this view to a hierarchy.
    return rootView;
  }

  @NonNull
  public static ScoreItemMatchLibBasketballOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreItemMatchLibBasketballOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent is used only so the root's layout attributes
    // become layout params.
    View root = inflater.inflate(R.layout.score_item_match_lib_basketball_other, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ScoreItemMatchLibBasketballOtherBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    // id is updated before every lookup, so after a break it names the view that was not found.
    missingId: {
      // Lookup order fixes which id is reported. For example, if iv_item_icon02 and
      // tv_item_team_num are both missing, the third check breaks and the message names
      // iv_item_icon02.
      id = R.id.fl_body;
      LinearLayout flBody = ViewBindings.findChildViewById(rootView, id);
      if (flBody == null) {
        break missingId;
      }

      id = R.id.iv_item_icon01;
      ImageView ivItemIcon01 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon01 == null) {
        break missingId;
      }

      id = R.id.iv_item_icon02;
      ImageView ivItemIcon02 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon02 == null) {
        break missingId;
      }

      id = R.id.llTeamInfoLayout;
      LinearLayout llTeamInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTeamInfoLayout == null) {
        break missingId;
      }

      id = R.id.tv_item_data;
      TextView tvItemData = ViewBindings.findChildViewById(rootView, id);
      if (tvItemData == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_name02;
      TextView tvItemName02 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName02 == null) {
        break missingId;
      }

      id = R.id.tv_item_team_num;
      TextView tvItemTeamNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTeamNum == null) {
        break missingId;
      }

      // Reached only with all eight views found. A root that is not a FrameLayout fails this cast
      // with ClassCastException.
      return new ScoreItemMatchLibBasketballOtherBinding((FrameLayout) rootView, flBody, ivItemIcon01,
          ivItemIcon02, llTeamInfoLayout, tvItemData, tvItemName, tvItemName02, tvItemTeamNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
