/*
 * Holds typed references to the views of the basketball team list-item layout, so callers can fill
 * them without repeated lookups. A binding comes either from one of the two inflate methods, which
 * both end in bind, or from passing an already inflated root straight to bind. bind resolves every
 * child by id in a fixed order and throws with the resource name of the first one it cannot find.
 * A constructed instance therefore has all ten child fields set. The root must be a FrameLayout,
 * because bind casts it.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

public final class ScoreItemMatchLibBasketballTeamBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and reached only through getRoot; every public field
   * below was found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout flBody;

  @NonNull
  public final ImageView ivItemIcon01;

  @NonNull
  public final ImageView ivItemIcon02;

  @NonNull
  public final LinearLayout llTeamInfoLayout;

  @NonNull
  public final TextView tvChushou;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemName02;

  @NonNull
  public final TextView tvItemTeamNum;

  @NonNull
  public final TextView tvMingzhong;

  @NonNull
  public final TextView tvMingzhonglv;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null; the
   * arguments are stored as given.
   */
  private ScoreItemMatchLibBasketballTeamBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout flBody, @NonNull ImageView ivItemIcon01,
      @NonNull ImageView ivItemIcon02, @NonNull LinearLayout llTeamInfoLayout,
      @NonNull TextView tvChushou, @NonNull TextView tvItemName, @NonNull TextView tvItemName02,
      @NonNull TextView tvItemTeamNum, @NonNull TextView tvMingzhong,
      @NonNull TextView tvMingzhonglv) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.ivItemIcon01 = ivItemIcon01;
    this.ivItemIcon02 = ivItemIcon02;
    this.llTeamInfoLayout = llTeamInfoLayout;
    this.tvChushou = tvChushou;
    this.tvItemName = tvItemName;
    this.tvItemName02 = tvItemName02;
    this.tvItemTeamNum = tvItemTeamNum;
    this.tvMingzhong = tvMingzhong;
    this.tvMingzhonglv = tvMingzhonglv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreItemMatchLibBasketballTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left unattached, so
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreItemMatchLibBasketballTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns the parent instead of the
    // new view, and bind would then cast and search the wrong view; the parent is passed only so
    // the root gets matching layout params.
    View root = inflater.inflate(R.layout.score_item_match_lib_basketball_team, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreItemMatchLibBasketballTeamBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.fl_body;
      // ViewBindings.findChildViewById looks through the root's children and their descendants
      // only, so an id carried by the root itself would not be found here.
      RelativeLayout flBody = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_chushou;
      TextView tvChushou = ViewBindings.findChildViewById(rootView, id);
      if (tvChushou == null) {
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

      id = R.id.tv_mingzhong;
      TextView tvMingzhong = ViewBindings.findChildViewById(rootView, id);
      if (tvMingzhong == null) {
        break missingId;
      }

      id = R.id.tv_mingzhonglv;
      TextView tvMingzhonglv = ViewBindings.findChildViewById(rootView, id);
      if (tvMingzhonglv == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all ten lookups succeed, so a missing child is
      // reported by id before a root of another type can cause a ClassCastException.
      return new ScoreItemMatchLibBasketballTeamBinding((FrameLayout) rootView, flBody, ivItemIcon01,
          ivItemIcon02, llTeamInfoLayout, tvChushou, tvItemName, tvItemName02, tvItemTeamNum,
          tvMingzhong, tvMingzhonglv);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry; for example,
    // if tv_chushou is absent, the first four lookups pass, id stays at R.id.tv_chushou and the
    // message ends in id/tv_chushou.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a
    // binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
