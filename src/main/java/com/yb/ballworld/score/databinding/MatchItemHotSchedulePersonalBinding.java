/*
 * Binds the match_item_hot_schedule_personal layout, a FrameLayout root with three required
 * children: two ImageViews, ivScoreHotDelete and ivScorePersonalFlag, and a TextView,
 * tvScorePersonalHotName. Callers either inflate through the overloads or hand an existing view to
 * bind. bind looks the children up in declaration order and stops at the first one absent,
 * reporting it by resource name. Otherwise it casts the root and returns a holder with all three
 * set.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

public final class MatchItemHotSchedulePersonalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivScoreHotDelete;

  @NonNull
  public final ImageView ivScorePersonalFlag;

  @NonNull
  public final TextView tvScorePersonalHotName;

  private MatchItemHotSchedulePersonalBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivScoreHotDelete, @NonNull ImageView ivScorePersonalFlag,
      @NonNull TextView tvScorePersonalHotName) {
    this.rootView = rootView;
    this.ivScoreHotDelete = ivScoreHotDelete;
    this.ivScorePersonalFlag = ivScorePersonalFlag;
    this.tvScorePersonalHotName = tvScorePersonalHotName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemHotSchedulePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemHotSchedulePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_item_hot_schedule_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemHotSchedulePersonalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id before looking it up, so when a lookup returns null the break
      // leaves id on that child. For example, a missing flag image leaves id at
      // iv_score_personal_flag, and the delete image already found is discarded.
      id = R.id.iv_score_hot_delete;
      ImageView ivScoreHotDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreHotDelete == null) {
        break missingId;
      }

      id = R.id.iv_score_personal_flag;
      ImageView ivScorePersonalFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivScorePersonalFlag == null) {
        break missingId;
      }

      id = R.id.tv_score_personal_hot_name;
      TextView tvScorePersonalHotName = ViewBindings.findChildViewById(rootView, id);
      if (tvScorePersonalHotName == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a layout with missing children
      // reports the missing id rather than a type mismatch.
      return new MatchItemHotSchedulePersonalBinding((FrameLayout) rootView, ivScoreHotDelete,
          ivScorePersonalFlag, tvScorePersonalHotName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
