/*
 * Gives typed access to the views of the score_detail_anchor_layout resource: a RelativeLayout
 * root holding two STCircleImageViews and an ImageView. The inflate overloads build the tree from
 * this resource and pass its root to bind. bind searches iv_anchor, iv_anim and tv_border in that
 * order. It returns a binding with all three set, or throws naming the first one it did not find.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.STCircleImageView;

public final class ScoreDetailAnchorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STCircleImageView ivAnchor;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final STCircleImageView tvBorder;

  private ScoreDetailAnchorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull STCircleImageView ivAnchor, @NonNull ImageView ivAnim,
      @NonNull STCircleImageView tvBorder) {
    this.rootView = rootView;
    this.ivAnchor = ivAnchor;
    this.ivAnim = ivAnim;
    this.tvBorder = tvBorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreDetailAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreDetailAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView by hand means a true attachToParent
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.score_detail_anchor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreDetailAnchorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, and the first null breaks out with that id kept. For
    // example, with iv_anchor and iv_anim present but tv_border absent, the error names tv_border.
    missingId: {
      id = R.id.iv_anchor;
      STCircleImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.iv_anim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.tv_border;
      // tv_border is read as an STCircleImageView; a view of another class with that id fails the
      // assignment cast with a ClassCastException.
      STCircleImageView tvBorder = ViewBindings.findChildViewById(rootView, id);
      if (tvBorder == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root type throws here.
      return new ScoreDetailAnchorLayoutBinding((RelativeLayout) rootView, ivAnchor, ivAnim,
          tvBorder);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
