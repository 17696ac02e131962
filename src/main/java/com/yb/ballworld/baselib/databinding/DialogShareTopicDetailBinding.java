/*
 * Holds typed references to the views of the dialog_share_topic_detail layout so callers need not
 * look each one up by id. Either inflate overload creates the view tree and hands it to bind. bind
 * finds each required child by id and wraps the divider child in its own DividerLineBinding. A
 * missing child makes bind throw with that child's resource name. The RelativeLayout root doubles
 * as rlContent.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class DialogShareTopicDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wrapper around the included divider, built by DividerLineBinding.bind from the view found
   * under R.id.line, so its inner views are reached through this nested binding.
   */
  @NonNull
  public final DividerLineBinding line;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvShareItemInfo;

  @NonNull
  public final TextView tvCancelInfoShare;

  @NonNull
  public final View viewBg;

  private DialogShareTopicDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull DividerLineBinding line, @NonNull RelativeLayout rlContent,
      @NonNull RecyclerView rvShareItemInfo, @NonNull TextView tvCancelInfoShare,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.line = line;
    this.rlContent = rlContent;
    this.rvShareItemInfo = rvShareItemInfo;
    this.tvCancelInfoShare = tvCancelInfoShare;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false, so the root still gets layout params from the
    // parent, then attaches in a separate step; attachToParent true therefore needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_share_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareTopicDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out while id still holds the id that was not
    // found, so the code after the block can name it; only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      DividerLineBinding binding_line = DividerLineBinding.bind(line);

      // The root itself, cast; a root that is not a RelativeLayout throws ClassCastException here,
      // after the divider lookup has already succeeded.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rv_share_item_info;
      RecyclerView rvShareItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvShareItemInfo == null) {
        break missingId;
      }

      id = R.id.tv_cancel_info_share;
      TextView tvCancelInfoShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelInfoShare == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new DialogShareTopicDetailBinding((RelativeLayout) rootView, binding_line, rlContent,
          rvShareItemInfo, tvCancelInfoShare, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
