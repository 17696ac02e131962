/*
 * Holds the views of the dialog_live_topic_detail layout under a RelativeLayout root: a divider
 * wrapped in its own DividerLineBinding, a RecyclerView, a cancel TextView and a background View.
 * rlContent is not looked up by id; it is the root itself, so getRoot and rlContent return the
 * same object. Both inflate overloads end in bind, which finds the children in order and throws a
 * NullPointerException naming the first absent id.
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

public final class DialogLiveTopicDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DividerLineBinding line;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvShareItemInfo;

  @NonNull
  public final TextView tvCancelInfoShare;

  @NonNull
  public final View viewBg;

  private DialogLiveTopicDetailBinding(@NonNull RelativeLayout rootView,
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
  public static DialogLiveTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is attached nowhere and keeps default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout parameters; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.dialog_live_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveTopicDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      // The raw divider view is handed to DividerLineBinding.bind, so the line field holds that
      // nested binding, not the view.
      DividerLineBinding binding_line = DividerLineBinding.bind(line);

      // The root layout itself serves as rlContent.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      // rlContent sets no id, so after the line lookup id moves straight to rv_share_item_info;
      // the root cannot be missing because it is the argument itself.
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
      // viewBg is typed as plain View, so any view type found under view_bg is accepted.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root appears twice, once as rootView and once as rlContent; both casts need the root
      // to be a RelativeLayout.
      return new DialogLiveTopicDetailBinding((RelativeLayout) rootView, binding_line, rlContent,
          rvShareItemInfo, tvCancelInfoShare, viewBg);
    }
    // Names the id of the step that failed, for example one ending in id/view_bg when only the
    // background view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
