/*
 * Binds the include_score_overtime layout to typed references: the root LinearLayout, which
 * doubles as overtimeLayout, plus two TextViews. inflate builds the view tree and hands it to
 * bind, which fails fast with a NullPointerException naming the first missing child id.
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

public final class IncludeScoreOvertimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout overtimeLayout;

  @NonNull
  public final TextView tvFinalMatchInfo;

  @NonNull
  public final TextView tvFinalMatchScoreInfo;

  private IncludeScoreOvertimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout overtimeLayout, @NonNull TextView tvFinalMatchInfo,
      @NonNull TextView tvFinalMatchScoreInfo) {
    this.rootView = rootView;
    this.overtimeLayout = overtimeLayout;
    this.tvFinalMatchInfo = tvFinalMatchInfo;
    this.tvFinalMatchScoreInfo = tvFinalMatchScoreInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScoreOvertimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_* attributes on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScoreOvertimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below so bind always receives the inflated root, not the
    // parent that inflating with attachToRoot true would return.
    View root = inflater.inflate(R.layout.include_score_overtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScoreOvertimeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      LinearLayout overtimeLayout = (LinearLayout) rootView;

      // Lookups run in order, tvFinalMatchInfo then tvFinalMatchScoreInfo; if both are missing,
      // only the first is reported.
      id = R.id.tvFinalMatchInfo;
      TextView tvFinalMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalMatchInfo == null) {
        break missingId;
      }

      id = R.id.tvFinalMatchScoreInfo;
      TextView tvFinalMatchScoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalMatchScoreInfo == null) {
        break missingId;
      }

      return new IncludeScoreOvertimeBinding((LinearLayout) rootView, overtimeLayout,
          tvFinalMatchInfo, tvFinalMatchScoreInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
