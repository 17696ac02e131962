/*
 * Binds integral_basket_header_layout, whose seven TextViews use the same ids as the tv fields of
 * IntegralBaeketItemLayoutBinding, under a RelativeLayout root. inflate and bind follow the same
 * contract as the other bindings: every child is required, lookups run in declaration order, and
 * the first absent one aborts with a NullPointerException carrying its resource name.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

public final class IntegralBasketHeaderLayoutBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; unlike the item binding, no public field points at the root.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Private so instances come only from bind, which makes sure each argument was found non-null.
   */
  private IntegralBasketHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvIntegralJk, @NonNull TextView tvIntegralMath,
      @NonNull TextView tvIntegralRank, @NonNull TextView tvIntegralTeam,
      @NonNull TextView tvIntegralWin, @NonNull TextView tvIntegralWinSc,
      @NonNull TextView tvIntegralWinSl) {
    this.rootView = rootView;
    this.tvIntegralJk = tvIntegralJk;
    this.tvIntegralMath = tvIntegralMath;
    this.tvIntegralRank = tvIntegralRank;
    this.tvIntegralTeam = tvIntegralTeam;
    this.tvIntegralWin = tvIntegralWin;
    this.tvIntegralWinSc = tvIntegralWinSc;
    this.tvIntegralWinSl = tvIntegralWinSl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralBasketHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; add getRoot to a container before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralBasketHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the inflater returns the header root
    // and bind can search it; attachment follows via addView.
    View root = inflater.inflate(R.layout.integral_basket_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralBasketHeaderLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // No cast comes before the lookups here, so a root of the wrong class is detected only at the
    // constructor call, after all seven views are found.
    missingId: {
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

      // For example, with tv_integral_win_sc present but tv_integral_win_sl absent, six views
      // resolve, id ends as R.id.tv_integral_win_sl and that name is thrown.
      id = R.id.tv_integral_win_sl;
      TextView tvIntegralWinSl = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralWinSl == null) {
        break missingId;
      }

      return new IntegralBasketHeaderLayoutBinding((RelativeLayout) rootView, tvIntegralJk,
          tvIntegralMath, tvIntegralRank, tvIntegralTeam, tvIntegralWin, tvIntegralWinSc,
          tvIntegralWinSl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
