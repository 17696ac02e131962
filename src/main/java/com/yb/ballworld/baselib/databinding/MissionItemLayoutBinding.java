/*
 * Gives typed access to the views of the mission item layout: a RelativeLayout root holding four
 * TextViews. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * each child by id in a fixed order, then either returns a binding with every field set or throws,
 * naming the first view it could not find. The fields are final and set only in the private
 * constructor, so a binding keeps the views it was built with.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class MissionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMissionLine;

  @NonNull
  public final TextView tvMissionOk;

  @NonNull
  public final TextView tvMissionSpend;

  @NonNull
  public final TextView tvMissionTitle;

  private MissionItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvMissionLine,
      @NonNull TextView tvMissionOk, @NonNull TextView tvMissionSpend,
      @NonNull TextView tvMissionTitle) {
    this.rootView = rootView;
    this.tvMissionLine = tvMissionLine;
    this.tvMissionOk = tvMissionOk;
    this.tvMissionSpend = tvMissionSpend;
    this.tvMissionTitle = tvMissionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it only shapes the root's layout
    // params, and attaching is done below by hand; if attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.mission_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block while id still holds that lookup's id, so the code
    // after the block can name it. For example, if tv_mission_line is found but tv_mission_ok is
    // not, the error names tv_mission_ok and the last two ids are never searched.
    missingId: {
      id = R.id.tv_mission_line;
      TextView tvMissionLine = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionLine == null) {
        break missingId;
      }

      id = R.id.tv_mission_ok;
      TextView tvMissionOk = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionOk == null) {
        break missingId;
      }

      id = R.id.tv_mission_spend;
      TextView tvMissionSpend = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionSpend == null) {
        break missingId;
      }

      id = R.id.tv_mission_title;
      TextView tvMissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new MissionItemLayoutBinding((RelativeLayout) rootView, tvMissionLine, tvMissionOk,
          tvMissionSpend, tvMissionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
