/*
 * Binds the chat_txt_color layout, a RelativeLayout root holding two CircleTextView children, to
 * typed fields. Both inflate overloads build the tree and hand it to bind, which looks up each
 * child by id and returns a binding only when both are found; otherwise it throws with the missing
 * id's resource name. A returned binding therefore never holds a null view.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.baselib.widget.CircleTextView;

public final class ChatTxtColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleTextView tvChatTxtColor;

  @NonNull
  public final CircleTextView tvChatTxtSelect;

  private ChatTxtColorBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleTextView tvChatTxtColor, @NonNull CircleTextView tvChatTxtSelect) {
    this.rootView = rootView;
    this.tvChatTxtColor = tvChatTxtColor;
    this.tvChatTxtSelect = tvChatTxtSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTxtColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTxtColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding the view makes root the layout's own RelativeLayout, not
    // the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.chat_txt_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTxtColorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      // Ids are checked in this order, so if both children are missing the message names
      // tv_chat_txt_color.
      id = R.id.tv_chat_txt_color;
      CircleTextView tvChatTxtColor = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTxtColor == null) {
        break missingId;
      }

      id = R.id.tv_chat_txt_select;
      CircleTextView tvChatTxtSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTxtSelect == null) {
        break missingId;
      }

      // The cast holds only while the layout's top view is a RelativeLayout; any other class
      // throws ClassCastException here.
      return new ChatTxtColorBinding((RelativeLayout) rootView, tvChatTxtColor, tvChatTxtSelect);
    }
    // getResourceName yields the full package:type/entry name for the message; an id these
    // resources do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
