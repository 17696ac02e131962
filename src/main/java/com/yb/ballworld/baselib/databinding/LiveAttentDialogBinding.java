/*
 * Binds the live_attent_dialog layout, exposing seven child views plus the root under the name
 * rlContent. inflate builds the tree and passes it to bind. bind looks up the seven IDs in field
 * order and aborts on the first absent one with a NullPointerException that names it. ivAnchorIcon
 * is typed as STCircleImageView, so the layout must declare that class under its ID.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.STCircleImageView;

public final class LiveAttentDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STCircleImageView ivAnchorIcon;

  @NonNull
  public final ImageView ivDialogAnchorImage;

  @NonNull
  public final RelativeLayout rlAttentionAnchor;

  /**
   * Same object as rootView: bind passes the cast root for both arguments.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final TextView tvAnchorHint;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final View viewBg;

  private LiveAttentDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull STCircleImageView ivAnchorIcon, @NonNull ImageView ivDialogAnchorImage,
      @NonNull RelativeLayout rlAttentionAnchor, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlIcon, @NonNull TextView tvAnchorHint,
      @NonNull TextView tvAnchorName, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivAnchorIcon = ivAnchorIcon;
    this.ivDialogAnchorImage = ivDialogAnchorImage;
    this.rlAttentionAnchor = rlAttentionAnchor;
    this.rlContent = rlContent;
    this.rlIcon = rlIcon;
    this.tvAnchorHint = tvAnchorHint;
    this.tvAnchorName = tvAnchorName;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAttentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAttentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_attent_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAttentDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_anchor_icon;
      // The generic lookup result is cast to STCircleImageView on assignment. A view of another
      // class under this ID throws ClassCastException instead of taking the missing-view path.
      STCircleImageView ivAnchorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorIcon == null) {
        break missingId;
      }

      id = R.id.iv_dialog_anchor_image;
      ImageView ivDialogAnchorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogAnchorImage == null) {
        break missingId;
      }

      id = R.id.rl_attention_anchor;
      RelativeLayout rlAttentionAnchor = ViewBindings.findChildViewById(rootView, id);
      if (rlAttentionAnchor == null) {
        break missingId;
      }

      // rlContent comes from the root, not from a lookup, so it needs no id assignment and cannot
      // trigger the missing-view exception. If the root is not a RelativeLayout, this throws
      // ClassCastException, after the first three lookups have succeeded.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rlIcon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tv_anchor_hint;
      TextView tvAnchorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorHint == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // viewBg is typed as plain View, so any view class carrying this ID satisfies the lookup.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new LiveAttentDialogBinding((RelativeLayout) rootView, ivAnchorIcon, ivDialogAnchorImage,
          rlAttentionAnchor, rlContent, rlIcon, tvAnchorHint, tvAnchorName, viewBg);
    }
    // Example: with tv_anchor_name absent, the earlier checks pass, id holds R.id.tv_anchor_name,
    // and the message ends with that entry's resource name; view_bg is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
