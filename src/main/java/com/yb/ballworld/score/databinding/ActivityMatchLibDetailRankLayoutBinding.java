/*
 * Wraps the match library rank layout, a LinearLayout root with seven required children: a title
 * bar, a list, a placeholder, two TextViews and two ImageViews. Callers either inflate the layout,
 * which then goes through bind, or bind an existing root. bind fetches each child in declaration
 * order and builds the object only when every one is present. Otherwise it throws, naming the
 * first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.score.R;

public final class ActivityMatchLibDetailRankLayoutBinding implements ViewBinding {
  /**
   * Available only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  /**
   * Field name mList mirrors the id R.id.mList used in bind.
   */
  @NonNull
  public final RecyclerView mList;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final TextView tvCountry;

  /**
   * Declared as an ImageView, matching the cast of the view found under tv_imageCountry.
   */
  @NonNull
  public final ImageView tvImageCountry;

  @NonNull
  public final ImageView tvImageSize;

  @NonNull
  public final TextView tvSize;

  /**
   * Private, so every field value has already passed bind's null checks.
   */
  private ActivityMatchLibDetailRankLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBar commonTitleBar, @NonNull RecyclerView mList,
      @NonNull PlaceholderView placeholderView, @NonNull TextView tvCountry,
      @NonNull ImageView tvImageCountry, @NonNull ImageView tvImageSize, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.mList = mList;
    this.placeholderView = placeholderView;
    this.tvCountry = tvCountry;
    this.tvImageCountry = tvImageCountry;
    this.tvImageSize = tvImageSize;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchLibDetailRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchLibDetailRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Whether the root joins the parent
    // is decided by attachToParent in the next step.
    View root = inflater.inflate(R.layout.activity_match_lib_detail_rank_layout, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    // Runs after any addView, so a missing child raises an exception with the root already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMatchLibDetailRankLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commonTitleBar;
      CommonTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.mList;
      // findChildViewById's result is cast to RecyclerView on assignment, so a view of another
      // class under mList throws ClassCastException.
      RecyclerView mList = ViewBindings.findChildViewById(rootView, id);
      if (mList == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // The id uses tv_imageCountry while the field is tvImageCountry, and the field name is kept
      // exactly as the binding declares it.
      id = R.id.tv_imageCountry;
      ImageView tvImageCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCountry == null) {
        break missingId;
      }

      id = R.id.tv_imageSize;
      ImageView tvImageSize = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSize == null) {
        break missingId;
      }

      // Checked last, so it is reported missing only when the six earlier views were all found.
      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only after all seven children are found.
      return new ActivityMatchLibDetailRankLayoutBinding((LinearLayout) rootView, commonTitleBar,
          mList, placeholderView, tvCountry, tvImageCountry, tvImageSize, tvSize);
    }
    // id names the failed lookup. getResourceName gives package:type/entry, for example ending in
    // id/tvCountry if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
