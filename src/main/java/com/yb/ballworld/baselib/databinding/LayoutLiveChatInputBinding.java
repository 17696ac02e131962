/*
 * Wraps the view tree of the layout_live_chat_input resource in an object with one typed, non-null
 * field per required child view, so callers reach those children without doing their own lookups.
 * Callers get an instance from either inflate overload, which inflates the layout and passes the
 * root to bind, or they call bind directly on a tree inflated elsewhere. bind looks up each child
 * by ID in a fixed order and stops at the first one that is absent. As a result, every instance
 * that is built has all its fields set, and the private constructor assigns them once.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.baselib.widget.chat.EmojiLayout;

public final class LayoutLiveChatInputBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; llHostContainer holds this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etChatInput;

  @NonNull
  public final ImageView ivChatEmoIcon;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivReportIcon;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final EmojiLayout layoutChatEmo;

  @NonNull
  public final LinearLayout layoutGift;

  @NonNull
  public final LinearLayout layoutSend;

  @NonNull
  public final LinearLayout layoutVip;

  @NonNull
  public final LinearLayout llChatContent;

  /**
   * Not found by ID: bind sets this to the root view itself, so it and getRoot() are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llHostContainer;

  @NonNull
  public final RelativeLayout rlBarrage;

  @NonNull
  public final RelativeLayout rlTxtColor;

  @NonNull
  public final RecyclerView rvTxtColor;

  @NonNull
  public final TextView tvChatSend;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private LayoutLiveChatInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etChatInput,
      @NonNull ImageView ivChatEmoIcon, @NonNull ImageView ivGift,
      @NonNull ImageView ivReportIcon, @NonNull ImageView ivVip,
      @NonNull EmojiLayout layoutChatEmo, @NonNull LinearLayout layoutGift,
      @NonNull LinearLayout layoutSend, @NonNull LinearLayout layoutVip,
      @NonNull LinearLayout llChatContent, @NonNull LinearLayout llHostContainer,
      @NonNull RelativeLayout rlBarrage, @NonNull RelativeLayout rlTxtColor,
      @NonNull RecyclerView rvTxtColor, @NonNull TextView tvChatSend) {
    this.rootView = rootView;
    this.etChatInput = etChatInput;
    this.ivChatEmoIcon = ivChatEmoIcon;
    this.ivGift = ivGift;
    this.ivReportIcon = ivReportIcon;
    this.ivVip = ivVip;
    this.layoutChatEmo = layoutChatEmo;
    this.layoutGift = layoutGift;
    this.layoutSend = layoutSend;
    this.layoutVip = layoutVip;
    this.llChatContent = llChatContent;
    this.llHostContainer = llHostContainer;
    this.rlBarrage = rlBarrage;
    this.rlTxtColor = rlTxtColor;
    this.rvTxtColor = rvTxtColor;
    this.tvChatSend = tvChatSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root unattached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach is
    // always false here and the view is added below instead, so it is never added twice.
    View root = inflater.inflate(R.layout.layout_live_chat_input, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout or the casts below throw ClassCastException; children are
   * searched for among rootView's descendants by ID.
   */
  @NonNull
  public static LayoutLiveChatInputBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the exception below; only a run in
    // which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.et_chat_input;
      EditText etChatInput = ViewBindings.findChildViewById(rootView, id);
      if (etChatInput == null) {
        break missingId;
      }

      id = R.id.iv_chat_emo_icon;
      ImageView ivChatEmoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChatEmoIcon == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_report_icon;
      ImageView ivReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReportIcon == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layout_chat_emo;
      EmojiLayout layoutChatEmo = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatEmo == null) {
        break missingId;
      }

      id = R.id.layoutGift;
      LinearLayout layoutGift = ViewBindings.findChildViewById(rootView, id);
      if (layoutGift == null) {
        break missingId;
      }

      id = R.id.layoutSend;
      LinearLayout layoutSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutSend == null) {
        break missingId;
      }

      id = R.id.layoutVip;
      LinearLayout layoutVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVip == null) {
        break missingId;
      }

      id = R.id.ll_chat_content;
      LinearLayout llChatContent = ViewBindings.findChildViewById(rootView, id);
      if (llChatContent == null) {
        break missingId;
      }

      // The root stands in for this field, so no lookup can fail here and id keeps the ID from the
      // previous step.
      LinearLayout llHostContainer = (LinearLayout) rootView;

      id = R.id.rl_barrage;
      RelativeLayout rlBarrage = ViewBindings.findChildViewById(rootView, id);
      if (rlBarrage == null) {
        break missingId;
      }

      id = R.id.rl_txt_color;
      RelativeLayout rlTxtColor = ViewBindings.findChildViewById(rootView, id);
      if (rlTxtColor == null) {
        break missingId;
      }

      id = R.id.rv_txt_color;
      RecyclerView rvTxtColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTxtColor == null) {
        break missingId;
      }

      id = R.id.tv_chat_send;
      TextView tvChatSend = ViewBindings.findChildViewById(rootView, id);
      if (tvChatSend == null) {
        break missingId;
      }

      // Every local is non-null at this point, so the NonNull annotations on the fields hold.
      return new LayoutLiveChatInputBinding((LinearLayout) rootView, etChatInput, ivChatEmoIcon,
          ivGift, ivReportIcon, ivVip, layoutChatEmo, layoutGift, layoutSend, layoutVip,
          llChatContent, llHostContainer, rlBarrage, rlTxtColor, rvTxtColor, tvChatSend);
    }
    // getResourceName turns the numeric ID back into its full resource name. For example, if
    // tv_chat_send is absent, id still holds R.id.tv_chat_send and the message ends with
    // id/tv_chat_send.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are missing, only the first in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
