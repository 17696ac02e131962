/*
 * Binds the layout_anchor_chat_input layout, a LinearLayout root holding the chat text input, icon
 * images, an EmojiLayout, several LinearLayout and RelativeLayout groups, a RecyclerView and a
 * send TextView. Both inflate overloads finish in bind, which resolves thirteen children by id in
 * a fixed order and stops at the first one missing. The root itself is exposed twice, through
 * getRoot and through llHostContainer. Callers reach every view through the final public fields,
 * so no later findViewById is needed.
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

public final class LayoutAnchorChatInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etChatInput;

  @NonNull
  public final ImageView ivChatEmoIcon;

  @NonNull
  public final ImageView ivGift;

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
   * This is the same object that getRoot returns. bind assigns the root view to it directly
   * instead of looking it up.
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
   * Parameter order must match the argument order in the constructor call at the end of bind,
   * because many of the parameters share a type and a swap would still compile.
   */
  private LayoutAnchorChatInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etChatInput, @NonNull ImageView ivChatEmoIcon, @NonNull ImageView ivGift,
      @NonNull ImageView ivVip, @NonNull EmojiLayout layoutChatEmo,
      @NonNull LinearLayout layoutGift, @NonNull LinearLayout layoutSend,
      @NonNull LinearLayout layoutVip, @NonNull LinearLayout llChatContent,
      @NonNull LinearLayout llHostContainer, @NonNull RelativeLayout rlBarrage,
      @NonNull RelativeLayout rlTxtColor, @NonNull RecyclerView rvTxtColor,
      @NonNull TextView tvChatSend) {
    this.rootView = rootView;
    this.etChatInput = etChatInput;
    this.ivChatEmoIcon = ivChatEmoIcon;
    this.ivGift = ivGift;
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
  public static LayoutAnchorChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnchorChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false gives correct layout params. attachToParent
    // true then adds the root manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_anchor_chat_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnchorChatInputBinding bind(@NonNull View rootView) {
    // The first missing child breaks out to the error below.
    int id;
    // Thirteen lookups run from et_chat_input through tv_chat_send, and id always holds the
    // current one. If layoutSend is missing after the first six succeed, the exception reports
    // layoutSend.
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

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layout_chat_emo;
      // The result is assigned straight to EmojiLayout. A view with this id of another class fails
      // with ClassCastException here, not with the missing-view error.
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

      // This step has no lookup and no null check, so it cannot reach the error path. The id from
      // ll_chat_content stays in place until rl_barrage overwrites it.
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

      // The root is cast to LinearLayout here as well, so the layout's root must be a
      // LinearLayout.
      return new LayoutAnchorChatInputBinding((LinearLayout) rootView, etChatInput, ivChatEmoIcon,
          ivGift, ivVip, layoutChatEmo, layoutGift, layoutSend, layoutVip, llChatContent,
          llHostContainer, rlBarrage, rlTxtColor, rvTxtColor, tvChatSend);
    }
    // This is reached only through a break, which means id names the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
