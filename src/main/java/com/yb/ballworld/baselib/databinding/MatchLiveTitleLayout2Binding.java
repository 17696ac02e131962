/*
 * Gives typed access to the match_live_title_layout2 header: three RelativeLayouts, four
 * ImageViews, a LinearLayout, three TextViews, two MarqueeTextViews and a FlickerClock under a
 * RelativeLayout root. inflate creates the tree and hands its top view to bind, which resolves
 * these fourteen children in the alphabetical order of their field names and builds the holder
 * only when all are present. The fields are final and set once, so a holder keeps referring to the
 * views it was bound to.
 */
package com.yb.ballworld.baselib.databinding;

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

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.baselib.widget.FlickerClock;
import com.yb.ballworld.baselib.widget.MarqueeTextView;

public final class MatchLiveTitleLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ivBackLayout2;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCollect2;

  @NonNull
  public final RelativeLayout ivCollectLayout2;

  @NonNull
  public final ImageView ivReportIconTop1;

  @NonNull
  public final LinearLayout layoutHeaderCenter;

  @NonNull
  public final RelativeLayout rlScrollTopLayout;

  @NonNull
  public final TextView tvHeaderGuestScore;

  @NonNull
  public final TextView tvHeaderHostScore;

  @NonNull
  public final TextView tvHeaderStatus;

  @NonNull
  public final FlickerClock tvHeaderStatusTag;

  @NonNull
  public final MarqueeTextView tvTitle2Guest;

  @NonNull
  public final MarqueeTextView tvTitle2Host;

  @NonNull
  public final ImageView vtBackIv2;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so no field ends up
   * null.
   */
  private MatchLiveTitleLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ivBackLayout2, @NonNull ImageView ivCollect,
      @NonNull ImageView ivCollect2, @NonNull RelativeLayout ivCollectLayout2,
      @NonNull ImageView ivReportIconTop1, @NonNull LinearLayout layoutHeaderCenter,
      @NonNull RelativeLayout rlScrollTopLayout, @NonNull TextView tvHeaderGuestScore,
      @NonNull TextView tvHeaderHostScore, @NonNull TextView tvHeaderStatus,
      @NonNull FlickerClock tvHeaderStatusTag, @NonNull MarqueeTextView tvTitle2Guest,
      @NonNull MarqueeTextView tvTitle2Host, @NonNull ImageView vtBackIv2) {
    this.rootView = rootView;
    this.ivBackLayout2 = ivBackLayout2;
    this.ivCollect = ivCollect;
    this.ivCollect2 = ivCollect2;
    this.ivCollectLayout2 = ivCollectLayout2;
    this.ivReportIconTop1 = ivReportIconTop1;
    this.layoutHeaderCenter = layoutHeaderCenter;
    this.rlScrollTopLayout = rlScrollTopLayout;
    this.tvHeaderGuestScore = tvHeaderGuestScore;
    this.tvHeaderHostScore = tvHeaderHostScore;
    this.tvHeaderStatus = tvHeaderStatus;
    this.tvHeaderStatusTag = tvHeaderStatusTag;
    this.tvTitle2Guest = tvTitle2Guest;
    this.tvTitle2Host = tvTitle2Host;
    this.vtBackIv2 = vtBackIv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchLiveTitleLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchLiveTitleLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // still returning this layout's root, which bind needs; the root is then added by hand only
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.match_live_title_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchLiveTitleLayout2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id left at
    // the ID that failed; a successful pass returns from inside the block and never reaches the
    // code after it.
    missingId: {
      id = R.id.ivBackLayout2;
      // findChildViewById is generic, so the assignment casts to the declared type; a view with
      // this ID but another class throws ClassCastException rather than breaking out of the block.
      RelativeLayout ivBackLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLayout2 == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivCollect2;
      ImageView ivCollect2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect2 == null) {
        break missingId;
      }

      id = R.id.ivCollectLayout2;
      RelativeLayout ivCollectLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectLayout2 == null) {
        break missingId;
      }

      id = R.id.iv_report_icon_top_1;
      ImageView ivReportIconTop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivReportIconTop1 == null) {
        break missingId;
      }

      id = R.id.layout_header_center;
      LinearLayout layoutHeaderCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderCenter == null) {
        break missingId;
      }

      id = R.id.rl_scroll_top_layout;
      RelativeLayout rlScrollTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlScrollTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_header_guest_score;
      TextView tvHeaderGuestScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderGuestScore == null) {
        break missingId;
      }

      id = R.id.tv_header_host_score;
      TextView tvHeaderHostScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderHostScore == null) {
        break missingId;
      }

      id = R.id.tv_header_status;
      TextView tvHeaderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderStatus == null) {
        break missingId;
      }

      id = R.id.tv_header_status_tag;
      // The view with this ID must be a FlickerClock or a subclass of it; a plain TextView under
      // the same ID fails the cast.
      FlickerClock tvHeaderStatusTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderStatusTag == null) {
        break missingId;
      }

      id = R.id.tvTitle2Guest;
      MarqueeTextView tvTitle2Guest = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2Guest == null) {
        break missingId;
      }

      id = R.id.tvTitle2Host;
      MarqueeTextView tvTitle2Host = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2Host == null) {
        break missingId;
      }

      id = R.id.vtBackIv2;
      ImageView vtBackIv2 = ViewBindings.findChildViewById(rootView, id);
      if (vtBackIv2 == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, such as the three TextViews and the
      // ImageViews, so swapping two would still compile but put the wrong views in the fields;
      // keep this order matched to the constructor.
      return new MatchLiveTitleLayout2Binding((RelativeLayout) rootView, ivBackLayout2, ivCollect,
          ivCollect2, ivCollectLayout2, ivReportIconTop1, layoutHeaderCenter, rlScrollTopLayout,
          tvHeaderGuestScore, tvHeaderHostScore, tvHeaderStatus, tvHeaderStatusTag, tvTitle2Guest,
          tvTitle2Host, vtBackIv2);
    }
    // getResourceName returns the package, type and entry of the ID, so the message identifies
    // exactly which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
