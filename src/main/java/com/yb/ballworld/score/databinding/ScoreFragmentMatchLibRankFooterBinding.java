/*
 * Binds the two TextViews of the score_fragment_match_lib_rank_footer layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and pass the root to bind, which looks
 * up tv_detail and then tv_remark. It returns a binding only if both are present, and otherwise
 * throws with the missing ID's name.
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

public final class ScoreFragmentMatchLibRankFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvRemark;

  private ScoreFragmentMatchLibRankFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetail, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreFragmentMatchLibRankFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreFragmentMatchLibRankFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root, not the parent; a non-null parent is
    // required below when attachToParent is true.
    View root = inflater.inflate(R.layout.score_fragment_match_lib_rank_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreFragmentMatchLibRankFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID being searched, so if tv_detail is absent the message names it and tv_remark
    // is never looked up.
    missingId: {
      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Throws a ClassCastException unless the root is a LinearLayout.
      return new ScoreFragmentMatchLibRankFooterBinding((LinearLayout) rootView, tvDetail, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
