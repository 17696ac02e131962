/*
 * Binds the match chat input layout: a LinearLayout root containing a text input, an emoji icon
 * and a send label. The inflate methods create the tree and pass it to bind, which checks three
 * child ids in order and throws with the name of the first missing one. Unlike the other children,
 * layoutContent is not searched for, because it is the root itself.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class LayoutMatchChatNewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etChatInput;

  @NonNull
  public final ImageView ivChatEmoIcon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvChatSend;

  private LayoutMatchChatNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etChatInput, @NonNull ImageView ivChatEmoIcon,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvChatSend) {
    this.rootView = rootView;
    this.etChatInput = etChatInput;
    this.ivChatEmoIcon = ivChatEmoIcon;
    this.layoutContent = layoutContent;
    this.tvChatSend = tvChatSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchChatNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchChatNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than the parent. Attaching, when
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_match_chat_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchChatNewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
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

      // layoutContent is the root view itself, so it and getRoot() return the same object. No
      // lookup runs and no id is assigned, so this step cannot fail.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.tv_chat_send;
      TextView tvChatSend = ViewBindings.findChildViewById(rootView, id);
      if (tvChatSend == null) {
        break missingId;
      }

      return new LayoutMatchChatNewLayoutBinding((LinearLayout) rootView, etChatInput, ivChatEmoIcon,
          layoutContent, tvChatSend);
    }
    // id holds the value set just before the failed lookup, so the message names et_chat_input,
    // iv_chat_emo_icon or tv_chat_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
