/*
 * Binds the layout_live_chat_new_layout resource's view tree to typed, non-null fields, using two
 * custom widgets for the text field and the top area. The inflate overloads inflate the layout and
 * pass the root to bind, and bind can also be called on a tree inflated elsewhere. bind checks
 * each required child in turn and throws on the first absent one, so a returned instance has every
 * field set. Fields are final and are set once in the private constructor.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.baselib.widget.chat.LiveChatEditText;
import com.yb.ballworld.baselib.widget.chat.LiveChatTopLayout;

public final class LayoutLiveChatNewLayoutBinding implements ViewBinding {
  /**
   * Same object as llHostContainer; getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveChatEditText etChatInput;

  @NonNull
  public final ImageView ivChatEmoIcon;

  @NonNull
  public final ImageView ivChatPreference;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout layoutSend;

  @NonNull
  public final LiveChatTopLayout livChatTop;

  @NonNull
  public final LinearLayout llChatContent;

  /**
   * Assigned from the root view cast, not from an ID lookup, so it always refers to the root.
   */
  @NonNull
  public final LinearLayout llHostContainer;

  @NonNull
  public final TextView tvChatSend;

  private LayoutLiveChatNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LiveChatEditText etChatInput, @NonNull ImageView ivChatEmoIcon,
      @NonNull ImageView ivChatPreference, @NonNull ImageView ivVip,
      @NonNull LinearLayout layoutSend, @NonNull LiveChatTopLayout livChatTop,
      @NonNull LinearLayout llChatContent, @NonNull LinearLayout llHostContainer,
      @NonNull TextView tvChatSend) {
    this.rootView = rootView;
    this.etChatInput = etChatInput;
    this.ivChatEmoIcon = ivChatEmoIcon;
    this.ivChatPreference = ivChatPreference;
    this.ivVip = ivVip;
    this.layoutSend = layoutSend;
    this.livChatTop = livChatTop;
    this.llChatContent = llChatContent;
    this.llHostContainer = llHostContainer;
    this.tvChatSend = tvChatSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveChatNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree whose root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveChatNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the addView call below decides attachment; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.layout_live_chat_new_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; any other type makes the casts throw ClassCastException.
   */
  @NonNull
  public static LayoutLiveChatNewLayoutBinding bind(@NonNull View rootView) {
    // Records the ID currently being looked up, so the exception can name the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.et_chat_input;
      LiveChatEditText etChatInput = ViewBindings.findChildViewById(rootView, id);
      if (etChatInput == null) {
        break missingId;
      }

      id = R.id.iv_chat_emo_icon;
      ImageView ivChatEmoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChatEmoIcon == null) {
        break missingId;
      }

      id = R.id.iv_chat_preference;
      ImageView ivChatPreference = ViewBindings.findChildViewById(rootView, id);
      if (ivChatPreference == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layoutSend;
      LinearLayout layoutSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutSend == null) {
        break missingId;
      }

      id = R.id.livChatTop;
      LiveChatTopLayout livChatTop = ViewBindings.findChildViewById(rootView, id);
      if (livChatTop == null) {
        break missingId;
      }

      id = R.id.ll_chat_content;
      LinearLayout llChatContent = ViewBindings.findChildViewById(rootView, id);
      if (llChatContent == null) {
        break missingId;
      }

      // No lookup is needed here because the root is this view, so no check follows.
      LinearLayout llHostContainer = (LinearLayout) rootView;

      id = R.id.tv_chat_send;
      TextView tvChatSend = ViewBindings.findChildViewById(rootView, id);
      if (tvChatSend == null) {
        break missingId;
      }

      return new LayoutLiveChatNewLayoutBinding((LinearLayout) rootView, etChatInput, ivChatEmoIcon,
          ivChatPreference, ivVip, layoutSend, livChatTop, llChatContent, llHostContainer,
          tvChatSend);
    }
    // The resource name gives a readable identifier, such as one ending in id/livChatTop if that
    // widget is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
