/*
 * Gives typed access to the views of a LinearLayout-rooted item layout that holds a money TextView
 * and a title TextView. The inflate overloads build the tree and pass it to bind. bind looks up
 * the two ids in order and returns a complete binding, or throws naming the first one it did not
 * find, so callers never receive a half-filled binding.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class MissionRedBackItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMissionItemMoney;

  @NonNull
  public final TextView tvMissionItemTitle;

  private MissionRedBackItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMissionItemMoney, @NonNull TextView tvMissionItemTitle) {
    this.rootView = rootView;
    this.tvMissionItemMoney = tvMissionItemMoney;
    this.tvMissionItemTitle = tvMissionItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionRedBackItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionRedBackItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout params; the addView below does the
    // attaching, and it throws a NullPointerException if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.mission_red_back_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionRedBackItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search, so whichever lookup fails leaves its own id behind for the
    // error message. If tv_mission_item_money is absent, the message names it and
    // tv_mission_item_title is never looked up.
    missingId: {
      id = R.id.tv_mission_item_money;
      TextView tvMissionItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionItemMoney == null) {
        break missingId;
      }

      id = R.id.tv_mission_item_title;
      TextView tvMissionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionItemTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new MissionRedBackItemLayoutBinding((LinearLayout) rootView, tvMissionItemMoney,
          tvMissionItemTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
