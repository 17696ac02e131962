/*
 * Gives typed access to the views of the dialog_input_text layout: a chat text field, a send
 * button, an emoji toggle and a LandscapeEmojiLayout panel inside a RelativeLayout root. inflate
 * builds the tree and passes it to bind, which resolves six children by id. Unlike the other
 * references, rlOutsideView is not looked up but is taken from the root itself.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.baselib.widget.chat.LandscapeEmojiLayout;

public final class DialogInputTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSendChat;

  @NonNull
  public final EditText editChat;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LandscapeEmojiLayout layoutEmoji2;

  @NonNull
  public final LinearLayout llButtonEdit;

  @NonNull
  public final RelativeLayout rlOutsideView;

  /**
   * Only bind calls this, and it passes the same root object as both rootView and rlOutsideView.
   */
  private DialogInputTextBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSendChat,
      @NonNull EditText editChat, @NonNull ImageView ivEmoji, @NonNull LinearLayout layoutContent,
      @NonNull LandscapeEmojiLayout layoutEmoji2, @NonNull LinearLayout llButtonEdit,
      @NonNull RelativeLayout rlOutsideView) {
    this.rootView = rootView;
    this.btnSendChat = btnSendChat;
    this.editChat = editChat;
    this.ivEmoji = ivEmoji;
    this.layoutContent = layoutContent;
    this.layoutEmoji2 = layoutEmoji2;
    this.llButtonEdit = llButtonEdit;
    this.rlOutsideView = rlOutsideView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.dialog_input_text, parent, false);
    // Requires a non-null parent when true, since addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the exception below names the first one absent from the
    // tree.
    int id;
    missingId: {
      id = R.id.btn_sendChat;
      Button btnSendChat = ViewBindings.findChildViewById(rootView, id);
      if (btnSendChat == null) {
        break missingId;
      }

      id = R.id.edit_chat;
      EditText editChat = ViewBindings.findChildViewById(rootView, id);
      if (editChat == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_emoji2;
      // Assigning the result to LandscapeEmojiLayout casts it, so a different view class under
      // layout_emoji2 throws ClassCastException here.
      LandscapeEmojiLayout layoutEmoji2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmoji2 == null) {
        break missingId;
      }

      id = R.id.ll_button_edit;
      LinearLayout llButtonEdit = ViewBindings.findChildViewById(rootView, id);
      if (llButtonEdit == null) {
        break missingId;
      }

      // The root view itself is the outside-touch area
      RelativeLayout rlOutsideView = (RelativeLayout) rootView;

      // findChildViewById searches only below the root, which is why the root is cast directly.
      // rootView and rlOutsideView are therefore one instance, and a root that is not a
      // RelativeLayout fails both casts.
      return new DialogInputTextBinding((RelativeLayout) rootView, btnSendChat, editChat, ivEmoji,
          layoutContent, layoutEmoji2, llButtonEdit, rlOutsideView);
    }
    // Example: if edit_chat is missing, id still equals R.id.edit_chat, and the message ends with
    // its entry name, edit_chat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
