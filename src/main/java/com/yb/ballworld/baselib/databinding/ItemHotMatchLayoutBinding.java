/*
 * Wraps a row layout's inflated view tree and exposes sixteen of its child views, plus the root,
 * as final fields so callers can read them without looking each one up by id. Both inflate
 * overloads end in bind, and callers holding a view that was already inflated may call bind
 * directly. bind looks up every child in a fixed order and builds the holder only after all
 * sixteen are found. The first lookup that returns null aborts binding with an exception naming
 * that view's resource id. The holder keeps no state beyond these references, which all point into
 * the tree it was built from.
 */
package com.yb.ballworld.baselib.databinding;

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

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.STCircleImageView;

public final class ItemHotMatchLayoutBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; bind casts the view it receives to LinearLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STCircleImageView ivAnchor1;

  @NonNull
  public final STCircleImageView ivAnchor2;

  @NonNull
  public final STCircleImageView ivAnchor3;

  @NonNull
  public final STCircleImageView ivAnchor4;

  @NonNull
  public final ImageView ivGuestLogo;

  @NonNull
  public final ImageView ivHostLogo;

  @NonNull
  public final LinearLayout layoutAnchor1;

  @NonNull
  public final RelativeLayout layoutGuest;

  @NonNull
  public final RelativeLayout layoutHost;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvGuestScore;

  @NonNull
  public final TextView tvHostName2;

  @NonNull
  public final TextView tvHostScore;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvReservation;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which passes each view only after checking that it
   * is non-null.
   */
  private ItemHotMatchLayoutBinding(@NonNull LinearLayout rootView, @NonNull STCircleImageView ivAnchor1,
      @NonNull STCircleImageView ivAnchor2, @NonNull STCircleImageView ivAnchor3,
      @NonNull STCircleImageView ivAnchor4, @NonNull ImageView ivGuestLogo,
      @NonNull ImageView ivHostLogo, @NonNull LinearLayout layoutAnchor1,
      @NonNull RelativeLayout layoutGuest, @NonNull RelativeLayout layoutHost,
      @NonNull TextView tvGuestName, @NonNull TextView tvGuestScore, @NonNull TextView tvHostName2,
      @NonNull TextView tvHostScore, @NonNull TextView tvLeague, @NonNull TextView tvReservation,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAnchor1 = ivAnchor1;
    this.ivAnchor2 = ivAnchor2;
    this.ivAnchor3 = ivAnchor3;
    this.ivAnchor4 = ivAnchor4;
    this.ivGuestLogo = ivGuestLogo;
    this.ivHostLogo = ivHostLogo;
    this.layoutAnchor1 = layoutAnchor1;
    this.layoutGuest = layoutGuest;
    this.layoutHost = layoutHost;
    this.tvGuestName = tvGuestName;
    this.tvGuestScore = tvGuestScore;
    this.tvHostName2 = tvHostName2;
    this.tvHostScore = tvHostScore;
    this.tvLeague = tvLeague;
    this.tvReservation = tvReservation;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is neither attached nor given layout params by a
   * container.
   */
  @NonNull
  public static ItemHotMatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that root is the layout's own top view; with
    // true, LayoutInflater would return parent instead and bind would search the wrong tree.
    // parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.item_hot_match_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotMatchLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first view that was
    // not found.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the error path
    // below it.
    missingId: {
      id = R.id.iv_anchor1;
      STCircleImageView ivAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor1 == null) {
        break missingId;
      }

      id = R.id.iv_anchor2;
      STCircleImageView ivAnchor2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor2 == null) {
        break missingId;
      }

      id = R.id.iv_anchor3;
      STCircleImageView ivAnchor3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor3 == null) {
        break missingId;
      }

      id = R.id.iv_anchor4;
      STCircleImageView ivAnchor4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor4 == null) {
        break missingId;
      }

      id = R.id.iv_guest_logo;
      ImageView ivGuestLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestLogo == null) {
        break missingId;
      }

      id = R.id.iv_host_logo;
      ImageView ivHostLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHostLogo == null) {
        break missingId;
      }

      id = R.id.layout_anchor1;
      LinearLayout layoutAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnchor1 == null) {
        break missingId;
      }

      id = R.id.layout_guest;
      RelativeLayout layoutGuest = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuest == null) {
        break missingId;
      }

      id = R.id.layout_host;
      RelativeLayout layoutHost = ViewBindings.findChildViewById(rootView, id);
      if (layoutHost == null) {
        break missingId;
      }

      id = R.id.tv_guest_name;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tv_guest_score;
      TextView tvGuestScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestScore == null) {
        break missingId;
      }

      id = R.id.tv_host_name2;
      TextView tvHostName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHostName2 == null) {
        break missingId;
      }

      id = R.id.tv_host_score;
      TextView tvHostScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHostScore == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tvReservation;
      TextView tvReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvReservation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemHotMatchLayoutBinding((LinearLayout) rootView, ivAnchor1, ivAnchor2,
          ivAnchor3, ivAnchor4, ivGuestLogo, ivHostLogo, layoutAnchor1, layoutGuest, layoutHost,
          tvGuestName, tvGuestScore, tvHostName2, tvHostScore, tvLeague, tvReservation, tvTime);
    }
    // Example: if tv_league is absent, the loop breaks with id equal to R.id.tv_league, and the
    // message ends with that id's full resource name, making the broken layout easy to spot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
