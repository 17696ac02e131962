/*
 * Binds the item_match_anchor_head_layout header: a LinearLayout root holding a RecyclerView, an
 * ImageView, a nested LinearLayout and two TextViews. inflate builds the tree and passes it to
 * bind. bind resolves all five children by id before the private constructor stores them, so no
 * field is left unset.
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

import com.yb.ballworld.score.R;

public final class ItemMatchAnchorHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView headRecycleView;

  @NonNull
  public final ImageView iv1;

  /**
   * A nested LinearLayout found by R.id.layout_more. It is a separate view from the root returned
   * by getRoot.
   */
  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTitle;

  private ItemMatchAnchorHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView headRecycleView, @NonNull ImageView iv1,
      @NonNull LinearLayout layoutMore, @NonNull TextView tvSwitch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headRecycleView = headRecycleView;
    this.iv1 = iv1;
    this.layoutMore = layoutMore;
    this.tvSwitch = tvSwitch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchAnchorHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the header is returned detached and with no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchAnchorHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the header row itself is returned, and parent is used only for
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_match_anchor_head_layout, parent, false);
    // A true flag with a null parent would fail on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchAnchorHeadLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in the order RecyclerView, ImageView, LinearLayout, then the two TextViews. The
    // first one missing ends the search, so if iv_1 is absent, only head_recycle_view has been
    // found and the message names iv_1.
    missingId: {
      id = R.id.head_recycle_view;
      RecyclerView headRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (headRecycleView == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.layout_more;
      LinearLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemMatchAnchorHeadLayoutBinding((LinearLayout) rootView, headRecycleView, iv1,
          layoutMore, tvSwitch, tvTitle);
    }
    // Here id holds the failed lookup, which is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
