/*
 * Gives typed, direct access to seven child views of the head_football_tab layout under a
 * LinearLayout root. Both inflate overloads end in bind, which finds each child by ID in a fixed
 * order. It either returns a binding holding final references or throws on the first missing view.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.score.R;

public final class HeadFootballTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attentionCountTv;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final RelativeLayout rlHeaderTitleLayout;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final RelativeLayout tvSet;

  @NonNull
  public final ViewPager viewPagerScore;

  /**
   * Private, so instances come only from bind, which passes a non-null view it found for every
   * argument.
   */
  private HeadFootballTabBinding(@NonNull LinearLayout rootView, @NonNull TextView attentionCountTv,
      @NonNull ImageView ivSet, @NonNull PlaceholderView placeholder,
      @NonNull RelativeLayout rlHeaderTitleLayout, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull RelativeLayout tvSet, @NonNull ViewPager viewPagerScore) {
    this.rootView = rootView;
    this.attentionCountTv = attentionCountTv;
    this.ivSet = ivSet;
    this.placeholder = placeholder;
    this.rlHeaderTitleLayout = rlHeaderTitleLayout;
    this.slidingTabLayout = slidingTabLayout;
    this.tvSet = tvSet;
    this.viewPagerScore = viewPagerScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadFootballTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent supplies layout parameters for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadFootballTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the parent can still supply layout parameters
    // while addView does the attaching. Because of that, attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.head_football_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadFootballTabBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so breaking out of this labelled block leaves id
    // naming the first view not found. For example, if attentionCountTv is found but iv_set is
    // not, the search stops there and the message names iv_set.
    missingId: {
      id = R.id.attentionCountTv;
      TextView attentionCountTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionCountTv == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.rl_header_title_layout;
      RelativeLayout rlHeaderTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderTitleLayout == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tvSet;
      RelativeLayout tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.viewPagerScore;
      ViewPager viewPagerScore = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerScore == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new HeadFootballTabBinding((LinearLayout) rootView, attentionCountTv, ivSet,
          placeholder, rlHeaderTitleLayout, slidingTabLayout, tvSet, viewPagerScore);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so the message shows a
    // readable resource name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
