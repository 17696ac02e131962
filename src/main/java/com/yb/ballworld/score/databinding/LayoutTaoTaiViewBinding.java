/*
 * Wraps an inflated layout_tao_tai_view tree, whose root is a LinearLayout, and holds typed
 * references to fourteen of its child views so callers need no repeated findViewById lookups.
 * Either inflate overload reads the layout and hands the new root to bind, which finds every child
 * by id and builds the instance through the private constructor. All fields are final and set
 * once, so a binding never changes after it is made. bind fails fast with a NullPointerException
 * naming the first id it cannot find, so a layout edit that drops or renames one of these views
 * shows up on first use.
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

public final class LayoutTaoTaiViewBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child views come in Up and Down pairs of matching type; each is found by its own id in bind
   * and is non-null once the binding exists.
   */
  @NonNull
  public final ImageView ivTeamLogoDown;

  @NonNull
  public final ImageView ivTeamLogoUp;

  @NonNull
  public final View lineDown;

  @NonNull
  public final View lineUp;

  @NonNull
  public final RelativeLayout rlDownHalfTeam;

  @NonNull
  public final RelativeLayout rlUpHalfTeam;

  /**
   * There are three numbered score text views per side, each looked up separately, so all six ids
   * must be present in the layout.
   */
  @NonNull
  public final TextView tvGetScoreDown1;

  @NonNull
  public final TextView tvGetScoreDown2;

  @NonNull
  public final TextView tvGetScoreDown3;

  @NonNull
  public final TextView tvGetScoreUp1;

  @NonNull
  public final TextView tvGetScoreUp2;

  @NonNull
  public final TextView tvGetScoreUp3;

  @NonNull
  public final TextView tvTeamNameDown;

  @NonNull
  public final TextView tvTeamNameUp;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private LayoutTaoTaiViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTeamLogoDown, @NonNull ImageView ivTeamLogoUp, @NonNull View lineDown,
      @NonNull View lineUp, @NonNull RelativeLayout rlDownHalfTeam,
      @NonNull RelativeLayout rlUpHalfTeam, @NonNull TextView tvGetScoreDown1,
      @NonNull TextView tvGetScoreDown2, @NonNull TextView tvGetScoreDown3,
      @NonNull TextView tvGetScoreUp1, @NonNull TextView tvGetScoreUp2,
      @NonNull TextView tvGetScoreUp3, @NonNull TextView tvTeamNameDown,
      @NonNull TextView tvTeamNameUp) {
    this.rootView = rootView;
    this.ivTeamLogoDown = ivTeamLogoDown;
    this.ivTeamLogoUp = ivTeamLogoUp;
    this.lineDown = lineDown;
    this.lineUp = lineUp;
    this.rlDownHalfTeam = rlDownHalfTeam;
    this.rlUpHalfTeam = rlUpHalfTeam;
    this.tvGetScoreDown1 = tvGetScoreDown1;
    this.tvGetScoreDown2 = tvGetScoreDown2;
    this.tvGetScoreDown3 = tvGetScoreDown3;
    this.tvGetScoreUp1 = tvGetScoreUp1;
    this.tvGetScoreUp2 = tvGetScoreUp2;
    this.tvGetScoreUp3 = tvGetScoreUp3;
    this.tvTeamNameDown = tvTeamNameDown;
    this.tvTeamNameUp = tvTeamNameUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back unattached and no parent supplies
   * LayoutParams for it.
   */
  @NonNull
  public static LayoutTaoTaiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static LayoutTaoTaiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, while a non-null parent still supplies matching LayoutParams; adding it afterwards
    // keeps this root as the view handed to bind.
    View root = inflater.inflate(R.layout.layout_tao_tai_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at construction throws ClassCastException after
   * all fourteen lookups have succeeded.
   */
  @NonNull
  public static LayoutTaoTaiViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A break skips the return and falls to the error path with id still holding the lookup that
    // failed; for example, if only tv_get_score_down_2 is absent, the first seven lookups succeed,
    // id is left at that value and the six later views are never checked.
    missingId: {
      id = R.id.iv_team_logo_down;
      ImageView ivTeamLogoDown = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogoDown == null) {
        break missingId;
      }

      id = R.id.iv_team_logo_up;
      ImageView ivTeamLogoUp = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogoUp == null) {
        break missingId;
      }

      id = R.id.line_down;
      View lineDown = ViewBindings.findChildViewById(rootView, id);
      if (lineDown == null) {
        break missingId;
      }

      id = R.id.line_up;
      View lineUp = ViewBindings.findChildViewById(rootView, id);
      if (lineUp == null) {
        break missingId;
      }

      id = R.id.rl_down_half_team;
      RelativeLayout rlDownHalfTeam = ViewBindings.findChildViewById(rootView, id);
      if (rlDownHalfTeam == null) {
        break missingId;
      }

      id = R.id.rl_up_half_team;
      RelativeLayout rlUpHalfTeam = ViewBindings.findChildViewById(rootView, id);
      if (rlUpHalfTeam == null) {
        break missingId;
      }

      id = R.id.tv_get_score_down_1;
      TextView tvGetScoreDown1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGetScoreDown1 == null) {
        break missingId;
      }

      id = R.id.tv_get_score_down_2;
      TextView tvGetScoreDown2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGetScoreDown2 == null) {
        break missingId;
      }

      id = R.id.tv_get_score_down_3;
      TextView tvGetScoreDown3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGetScoreDown3 == null) {
        break missingId;
      }

      id = R.id.tv_get_score_up_1;
      TextView tvGetScoreUp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGetScoreUp1 == null) {
        break missingId;
      }

      id = R.id.tv_get_score_up_2;
      TextView tvGetScoreUp2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGetScoreUp2 == null) {
        break missingId;
      }

      id = R.id.tv_get_score_up_3;
      TextView tvGetScoreUp3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGetScoreUp3 == null) {
        break missingId;
      }

      id = R.id.tv_team_name_down;
      TextView tvTeamNameDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNameDown == null) {
        break missingId;
      }

      id = R.id.tv_team_name_up;
      TextView tvTeamNameUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNameUp == null) {
        break missingId;
      }

      return new LayoutTaoTaiViewBinding((LinearLayout) rootView, ivTeamLogoDown, ivTeamLogoUp,
          lineDown, lineUp, rlDownHalfTeam, rlUpHalfTeam, tvGetScoreDown1, tvGetScoreDown2,
          tvGetScoreDown3, tvGetScoreUp1, tvGetScoreUp2, tvGetScoreUp3, tvTeamNameDown,
          tvTeamNameUp);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message, and itself throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
