/*
 * Holds typed references to the views of a team list-item layout: a RelativeLayout body, two
 * ImageViews, two LinearLayouts and four TextViews under a FrameLayout root. The inflate methods
 * create the layout and pass its root to bind, and bind also accepts a root inflated elsewhere.
 * bind resolves all nine children by id in declaration order and throws with the resource name of
 * the first missing one. The root is cast to FrameLayout only once every child has been found.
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

public final class ScoreItemMatchLibTeamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout flBody;

  @NonNull
  public final ImageView ivItemIcon01;

  @NonNull
  public final ImageView ivItemTeamIcon;

  @NonNull
  public final LinearLayout llTeamInfoLayout;

  /**
   * Held as a LinearLayout, so the view with id tv_data must be a LinearLayout; a view of another
   * type under this id makes the assignment in bind throw ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout tvData;

  @NonNull
  public final TextView tvData01;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemName02;

  @NonNull
  public final TextView tvItemTeamNum;

  /**
   * Private, so only bind creates instances, after every lookup has returned non-null.
   */
  private ScoreItemMatchLibTeamBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout flBody, @NonNull ImageView ivItemIcon01,
      @NonNull ImageView ivItemTeamIcon, @NonNull LinearLayout llTeamInfoLayout,
      @NonNull LinearLayout tvData, @NonNull TextView tvData01, @NonNull TextView tvItemName,
      @NonNull TextView tvItemName02, @NonNull TextView tvItemTeamNum) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.ivItemIcon01 = ivItemIcon01;
    this.ivItemTeamIcon = ivItemTeamIcon;
    this.llTeamInfoLayout = llTeamInfoLayout;
    this.tvData = tvData;
    this.tvData01 = tvData01;
    this.tvItemName = tvItemName;
    this.tvItemName02 = tvItemName02;
    this.tvItemTeamNum = tvItemTeamNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreItemMatchLibTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreItemMatchLibTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new view itself, which is what bind must
    // receive; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.score_item_match_lib_team, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreItemMatchLibTeamBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.fl_body;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and yields the first view carrying the id.
      RelativeLayout flBody = ViewBindings.findChildViewById(rootView, id);
      if (flBody == null) {
        break missingId;
      }

      id = R.id.iv_item_icon01;
      ImageView ivItemIcon01 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon01 == null) {
        break missingId;
      }

      id = R.id.iv_item_team_icon;
      ImageView ivItemTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTeamIcon == null) {
        break missingId;
      }

      id = R.id.llTeamInfoLayout;
      LinearLayout llTeamInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTeamInfoLayout == null) {
        break missingId;
      }

      id = R.id.tv_data;
      LinearLayout tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_data01;
      TextView tvData01 = ViewBindings.findChildViewById(rootView, id);
      if (tvData01 == null) {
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

      // The FrameLayout cast runs only after all nine lookups succeed, so a missing child is
      // reported before a wrong root type can fail.
      return new ScoreItemMatchLibTeamBinding((FrameLayout) rootView, flBody, ivItemIcon01,
          ivItemTeamIcon, llTeamInfoLayout, tvData, tvData01, tvItemName, tvItemName02,
          tvItemTeamNum);
    }
    // For example, if tv_data01 is absent, the five lookups before it pass, id stays at
    // R.id.tv_data01, and the message ends in id/tv_data01.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
