/*
 * Binds the match_item_hot_schedule_main layout, a FrameLayout root that is also exposed as
 * flScoreHotRoot, plus one required TextView, tvScoreMainHotName. The inflate overloads inflate
 * the layout and delegate to bind. bind casts the root, looks up the text view by id and throws
 * naming that id if it is absent, so any returned instance has every field set.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

public final class MatchItemHotScheduleMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flScoreHotRoot;

  @NonNull
  public final TextView tvScoreMainHotName;

  private MatchItemHotScheduleMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flScoreHotRoot, @NonNull TextView tvScoreMainHotName) {
    this.rootView = rootView;
    this.flScoreHotRoot = flScoreHotRoot;
    this.tvScoreMainHotName = tvScoreMainHotName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemHotScheduleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemHotScheduleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_item_hot_schedule_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemHotScheduleMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flScoreHotRoot is the root view itself, so it is the same object getRoot returns. The cast
      // runs before the lookup, so a wrong root type fails first with ClassCastException.
      FrameLayout flScoreHotRoot = (FrameLayout) rootView;

      id = R.id.tv_score_main_hot_name;
      TextView tvScoreMainHotName = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreMainHotName == null) {
        break missingId;
      }

      return new MatchItemHotScheduleMainBinding((FrameLayout) rootView, flScoreHotRoot,
          tvScoreMainHotName);
    }
    // getResourceName turns the numeric id into its full resource name for the message; here that
    // is tv_score_main_hot_name, the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
