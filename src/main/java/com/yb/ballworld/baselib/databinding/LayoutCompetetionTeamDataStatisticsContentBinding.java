/*
 * Binds the team statistics content layout, a LinearLayout root holding a RecyclerView and an
 * expand TextView. inflate creates the views and hands the root to bind, which exposes that root
 * twice, as rootView for getRoot and as llIndex, and throws when either child is missing.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class LayoutCompetetionTeamDataStatisticsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIndex;

  @NonNull
  public final RecyclerView rcyView;

  @NonNull
  public final TextView tvExpand;

  private LayoutCompetetionTeamDataStatisticsContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIndex, @NonNull RecyclerView rcyView, @NonNull TextView tvExpand) {
    this.rootView = rootView;
    this.llIndex = llIndex;
    this.rcyView = rcyView;
    this.tvExpand = tvExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompetetionTeamDataStatisticsContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompetetionTeamDataStatisticsContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent passed as false, the inflater uses the parent only for layout params;
    // attaching happens in the branch below.
    View root = inflater.inflate(R.layout.layout_competetion_team_data_statistics_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompetetionTeamDataStatisticsContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llIndex is the root itself rather than a looked-up child, because findChildViewById
      // searches only below the given view and would never match the root's own id. This cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llIndex = (LinearLayout) rootView;

      // Children are checked rcy_view first, then tv_expand. If both are absent, only rcy_view is
      // reported, because the first failed check breaks out.
      id = R.id.rcy_view;
      RecyclerView rcyView = ViewBindings.findChildViewById(rootView, id);
      if (rcyView == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      return new LayoutCompetetionTeamDataStatisticsContentBinding((LinearLayout) rootView,
      llIndex, rcyView, tvExpand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
