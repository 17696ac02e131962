/*
 * Exposes the eleven named views of integral_baeket_item_layout: ten found by id, plus
 * rlBasketItemLayout, which is the RelativeLayout root itself. Callers get an instance from
 * inflate, which inflates and then optionally attaches to parent, or from bind on an existing
 * tree. bind walks the ids in a fixed order, assigning id before each lookup, and stops at the
 * first null so the thrown message names that view.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

public final class IntegralBaeketItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTeamNameLength;

  /**
   * Same object as rootView, not a child; bind assigns it from the root cast.
   */
  @NonNull
  public final RelativeLayout rlBasketItemLayout;

  /**
   * Container found by R.id.rl_integral_rank, a separate id from the one behind the TextView
   * tvIntegralRank.
   */
  @NonNull
  public final RelativeLayout rlIntegralRank;

  @NonNull
  public final TextView tvIntegralJk;

  @NonNull
  public final TextView tvIntegralMath;

  @NonNull
  public final TextView tvIntegralRank;

  @NonNull
  public final TextView tvIntegralTeam;

  @NonNull
  public final TextView tvIntegralWin;

  @NonNull
  public final TextView tvIntegralWinSc;

  @NonNull
  public final TextView tvIntegralWinSl;

  /**
   * Declared as plain View, so bind accepts whatever view class carries R.id.vColor.
   */
  @NonNull
  public final View vColor;

  private IntegralBaeketItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTeamNameLength, @NonNull RelativeLayout rlBasketItemLayout,
      @NonNull RelativeLayout rlIntegralRank, @NonNull TextView tvIntegralJk,
      @NonNull TextView tvIntegralMath, @NonNull TextView tvIntegralRank,
      @NonNull TextView tvIntegralTeam, @NonNull TextView tvIntegralWin,
      @NonNull TextView tvIntegralWinSc, @NonNull TextView tvIntegralWinSl, @NonNull View vColor) {
    this.rootView = rootView;
    this.ivTeamNameLength = ivTeamNameLength;
    this.rlBasketItemLayout = rlBasketItemLayout;
    this.rlIntegralRank = rlIntegralRank;
    this.tvIntegralJk = tvIntegralJk;
    this.tvIntegralMath = tvIntegralMath;
    this.tvIntegralRank = tvIntegralRank;
    this.tvIntegralTeam = tvIntegralTeam;
    this.tvIntegralWin = tvIntegralWin;
    this.tvIntegralWinSc = tvIntegralWinSc;
    this.tvIntegralWinSl = tvIntegralWinSl;
    this.vColor = vColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralBaeketItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralBaeketItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches there; attaching happens below
    // so the inflater returns the item root rather than parent.
    View root = inflater.inflate(R.layout.integral_baeket_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralBaeketItemLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // ivTeamNameLength is checked before the root is cast, so a missing image view is reported
      // by name even if the root is not a RelativeLayout.
      id = R.id.iv_team_name_length;
      ImageView ivTeamNameLength = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamNameLength == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this throws ClassCastException instead of the
      // missing-view NullPointerException.
      RelativeLayout rlBasketItemLayout = (RelativeLayout) rootView;

      id = R.id.rl_integral_rank;
      RelativeLayout rlIntegralRank = ViewBindings.findChildViewById(rootView, id);
      if (rlIntegralRank == null) {
        break missingId;
      }

      id = R.id.tv_integral_jk;
      TextView tvIntegralJk = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralJk == null) {
        break missingId;
      }

      id = R.id.tv_integral_math;
      TextView tvIntegralMath = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralMath == null) {
        break missingId;
      }

      id = R.id.tv_integral_rank;
      TextView tvIntegralRank = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralRank == null) {
        break missingId;
      }

      id = R.id.tv_integral_team;
      TextView tvIntegralTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralTeam == null) {
        break missingId;
      }

      id = R.id.tv_integral_win;
      TextView tvIntegralWin = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralWin == null) {
        break missingId;
      }

      id = R.id.tv_integral_win_sc;
      TextView tvIntegralWinSc = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralWinSc == null) {
        break missingId;
      }

      id = R.id.tv_integral_win_sl;
      TextView tvIntegralWinSl = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralWinSl == null) {
        break missingId;
      }

      // Last of ten lookups; for example, if only vColor is missing, the nine earlier views are
      // found and discarded, and the exception names R.id.vColor.
      id = R.id.vColor;
      View vColor = ViewBindings.findChildViewById(rootView, id);
      if (vColor == null) {
        break missingId;
      }

      return new IntegralBaeketItemLayoutBinding((RelativeLayout) rootView, ivTeamNameLength,
          rlBasketItemLayout, rlIntegralRank, tvIntegralJk, tvIntegralMath, tvIntegralRank,
          tvIntegralTeam, tvIntegralWin, tvIntegralWinSc, tvIntegralWinSl, vColor);
    }
    // getResourceName needs a valid resource id; id is assigned before every break, so it is
    // always set when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
