/*
 * Wraps a row from the item_index_history_eur_layout layout, whose root is a LinearLayout, and
 * gives typed access to its eight TextViews. Both inflate overloads end in bind, the only place
 * the children are looked up, so an instance exists only once all eight have been found. Every
 * field is final and set once, so each instance stays tied to a single inflated row.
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

public final class ItemIndexHistoryEurLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView although it is looked up by R.id.iv_league, so only TextView methods are
   * available on it.
   */
  @NonNull
  public final TextView ivLeague;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvHost;

  /**
   * tvPanKou01 to tvPanKou03 match tv_pan_kou01, tv_pan_kou02 and tv_pan_kou03 one to one.
   */
  @NonNull
  public final TextView tvPanKou01;

  @NonNull
  public final TextView tvPanKou02;

  @NonNull
  public final TextView tvPanKou03;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  private ItemIndexHistoryEurLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivLeague, @NonNull TextView tvGuest, @NonNull TextView tvHost,
      @NonNull TextView tvPanKou01, @NonNull TextView tvPanKou02, @NonNull TextView tvPanKou03,
      @NonNull TextView tvScore, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLeague = ivLeague;
    this.tvGuest = tvGuest;
    this.tvHost = tvHost;
    this.tvPanKou01 = tvPanKou01;
    this.tvPanKou02 = tvPanKou02;
    this.tvPanKou03 = tvPanKou03;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexHistoryEurLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and gets no LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexHistoryEurLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies
    // LayoutParams and the inflated row is what gets returned.
    View root = inflater.inflate(R.layout.item_index_history_eur_layout, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexHistoryEurLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are searched in the listed order, and the first null jumps past the return with id
    // still holding that view's id. For example, if tv_pan_kou01 is absent, the first three
    // lookups succeed, the exception names tv_pan_kou01, and tv_pan_kou02 onward are never
    // searched.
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

      id = R.id.tv_pan_kou01;
      TextView tvPanKou01 = ViewBindings.findChildViewById(rootView, id);
      if (tvPanKou01 == null) {
        break missingId;
      }

      id = R.id.tv_pan_kou02;
      TextView tvPanKou02 = ViewBindings.findChildViewById(rootView, id);
      if (tvPanKou02 == null) {
        break missingId;
      }

      id = R.id.tv_pan_kou03;
      TextView tvPanKou03 = ViewBindings.findChildViewById(rootView, id);
      if (tvPanKou03 == null) {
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

      // The cast requires the given root to be a LinearLayout, or a ClassCastException follows.
      return new ItemIndexHistoryEurLayoutBinding((LinearLayout) rootView, ivLeague, tvGuest,
          tvHost, tvPanKou01, tvPanKou02, tvPanKou03, tvScore, tvTime);
    }
    // This is reached only through a break, and getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
