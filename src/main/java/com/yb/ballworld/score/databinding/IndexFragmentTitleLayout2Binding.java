/*
 * Holds typed references to the six required views of index_fragment_title_layout2, including a
 * MultTextView from the common widget package, under a LinearLayout root. Callers either inflate
 * the layout, optionally adding it to a parent, or bind an existing tree; both paths end in bind,
 * which checks the children in a fixed order and throws on the first absent one. Unlike bindings
 * whose root doubles as a field, every field here comes from an id lookup.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.common.widget.MultTextView;
import com.yb.ballworld.score.R;

public final class IndexFragmentTitleLayout2Binding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot needs no cast; bind casts the root only after all six lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutBetCompany;

  @NonNull
  public final MultTextView tvBet;

  @NonNull
  public final TextView tvBetCompany;

  @NonNull
  public final TextView tvHistoryTitle;

  private IndexFragmentTitleLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDot, @NonNull ImageView ivIcon, @NonNull LinearLayout layoutBetCompany,
      @NonNull MultTextView tvBet, @NonNull TextView tvBetCompany, @NonNull TextView tvHistoryTitle) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.ivIcon = ivIcon;
    this.layoutBetCompany = layoutBetCompany;
    this.tvBet = tvBet;
    this.tvBetCompany = tvBetCompany;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexFragmentTitleLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexFragmentTitleLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens afterwards so the
    // returned view is this layout's own root.
    View root = inflater.inflate(R.layout.index_fragment_title_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexFragmentTitleLayout2Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block acts as a jump: any break skips the constructor and falls through to the
    // error path with id still set.
    missingId: {
      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_bet_company;
      LinearLayout layoutBetCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutBetCompany == null) {
        break missingId;
      }

      id = R.id.tv_bet;
      // findChildViewById is generic, so the result takes the MultTextView type by assignment; a
      // view of another class with this id would throw ClassCastException here.
      MultTextView tvBet = ViewBindings.findChildViewById(rootView, id);
      if (tvBet == null) {
        break missingId;
      }

      id = R.id.tv_bet_company;
      TextView tvBetCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvBetCompany == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      return new IndexFragmentTitleLayout2Binding((LinearLayout) rootView, ivDot, ivIcon,
          layoutBetCompany, tvBet, tvBetCompany, tvHistoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
