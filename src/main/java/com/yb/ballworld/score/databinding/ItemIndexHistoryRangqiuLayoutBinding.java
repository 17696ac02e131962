/*
 * Gives typed access to a row from item_index_history_rangqiu_layout: a LinearLayout root with
 * seven TextViews. The inflate overloads create the view tree and hand it to bind, which resolves
 * every child before the private constructor stores them. A binding is never built with a missing
 * child, and its fields do not change afterwards.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

public final class ItemIndexHistoryRangqiuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView despite the R.id.iv_league id it is found by.
   */
  @NonNull
  public final TextView ivLeague;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvHost;

  /**
   * tvPanKou1 and tvPanKou2 come from tv_pan_kou1 and tv_pan_kou2, without a leading zero in the
   * id.
   */
  @NonNull
  public final TextView tvPanKou1;

  @NonNull
  public final TextView tvPanKou2;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  private ItemIndexHistoryRangqiuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivLeague, @NonNull TextView tvGuest, @NonNull TextView tvHost,
      @NonNull TextView tvPanKou1, @NonNull TextView tvPanKou2, @NonNull TextView tvScore,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLeague = ivLeague;
    this.tvGuest = tvGuest;
    this.tvHost = tvHost;
    this.tvPanKou1 = tvPanKou1;
    this.tvPanKou2 = tvPanKou2;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexHistoryRangqiuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This form leaves the row unattached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexHistoryRangqiuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to shape LayoutParams, because attachToRoot is false.
    // Attaching is done by the next step.
    View root = inflater.inflate(R.layout.item_index_history_rangqiu_layout, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexHistoryRangqiuLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before it runs, so a break leaves id naming the view that failed.
    // If only tv_time is absent, six lookups succeed and the message names tv_time.
    missingId: {
      id = R.id.iv_league;
      TextView ivLeague = ViewBindings.findChildViewById(rootView, id);
      if (ivLeague == null) {
        break missingId;
      }

      id = R.id.tv_guest;
      TextView tvGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvGuest == null) {
        break missingId;
      }

      id = R.id.tv_host;
      TextView tvHost = ViewBindings.findChildViewById(rootView, id);
      if (tvHost == null) {
        break missingId;
      }

      id = R.id.tv_pan_kou1;
      TextView tvPanKou1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPanKou1 == null) {
        break missingId;
      }

      id = R.id.tv_pan_kou2;
      TextView tvPanKou2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPanKou2 == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemIndexHistoryRangqiuLayoutBinding((LinearLayout) rootView, ivLeague, tvGuest,
          tvHost, tvPanKou1, tvPanKou2, tvScore, tvTime);
    }
    // The missing numeric id is turned into its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
