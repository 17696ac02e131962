/*
 * Binds index_fragment_title_layout to four typed views under a ConstraintLayout root. inflate
 * creates the tree and optionally adds it to parent. Then bind looks up ivDot, layoutDingzhi,
 * tvScoreIndexMain and tvScoreIndexTotal in that order, returning the binding only when all four
 * exist.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

public final class IndexFragmentTitleLayoutBinding implements ViewBinding {
  /**
   * getRoot returns it as a ConstraintLayout, which is why bind casts the root to that type at
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final LinearLayout layoutDingzhi;

  @NonNull
  public final TextView tvScoreIndexMain;

  @NonNull
  public final TextView tvScoreIndexTotal;

  private IndexFragmentTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDot, @NonNull LinearLayout layoutDingzhi,
      @NonNull TextView tvScoreIndexMain, @NonNull TextView tvScoreIndexTotal) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.layoutDingzhi = layoutDingzhi;
    this.tvScoreIndexMain = tvScoreIndexMain;
    this.tvScoreIndexTotal = tvScoreIndexTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexFragmentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexFragmentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.index_fragment_title_layout, parent, false);
    // When true, parent must be non-null despite the @Nullable annotation, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexFragmentTitleLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The iv_dot id also appears in IndexFragmentTitleLayout2Binding; lookups are scoped to
      // rootView, so the two layouts do not clash.
      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.layout_dingzhi;
      LinearLayout layoutDingzhi = ViewBindings.findChildViewById(rootView, id);
      if (layoutDingzhi == null) {
        break missingId;
      }

      id = R.id.tv_score_index_main;
      TextView tvScoreIndexMain = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreIndexMain == null) {
        break missingId;
      }

      id = R.id.tv_score_index_total;
      TextView tvScoreIndexTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreIndexTotal == null) {
        break missingId;
      }

      // The cast of rootView is left until here; a root that is not a ConstraintLayout fails with
      // ClassCastException only after all children are found.
      return new IndexFragmentTitleLayoutBinding((ConstraintLayout) rootView, ivDot, layoutDingzhi,
          tvScoreIndexMain, tvScoreIndexTotal);
    }
    // For example, if layout_dingzhi is missing, ivDot was found, id was then set to
    // R.id.layout_dingzhi and the break left it there, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
