/*
 * Binds the item_competetion_team_data_statistics_grid_content layout: a ConstraintLayout root
 * holding a LinearLayout and name and rate TextViews. inflate builds the tree detached and hands
 * it to bind. bind looks up ll_layout, tv_name and tv_rate in sequence, and only when all three
 * are found does it construct the binding. Otherwise it throws, naming the first id it could not
 * resolve.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class ItemCompetetionTeamDataStatisticsGridContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  private ItemCompetetionTeamDataStatisticsGridContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull TextView tvName, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tvName = tvName;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetetionTeamDataStatisticsGridContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetetionTeamDataStatisticsGridContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the explicit addView below is the only attach. That is why
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_competetion_team_data_statistics_grid_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetetionTeamDataStatisticsGridContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup so the error path knows which one failed. For example, a
      // layout missing ll_layout and tv_rate reports ll_layout, since that check runs first.
      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout and throws ClassCastException for any other root
      // type.
      return new ItemCompetetionTeamDataStatisticsGridContentBinding((ConstraintLayout) rootView,
          llLayout, tvName, tvRate);
    }
    // The integer id is turned into its resource name so the exception identifies the missing
    // child by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
