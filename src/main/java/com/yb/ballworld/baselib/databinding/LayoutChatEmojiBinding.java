/*
 * Binds the layout_chat_emoji layout, whose root is a FrameLayout, to a BannerView and a delete
 * ImageView exposed as final public fields. Both inflate overloads pass the new root to bind,
 * which requires both children to exist and throws naming the first one that does not.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pingerx.banner.BannerView;
import com.yb.ballworld.baselib.R;

public final class LayoutChatEmojiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final ImageView emojiDelete;

  private LayoutChatEmojiBinding(@NonNull FrameLayout rootView, @NonNull BannerView bannerView,
          @NonNull ImageView emojiDelete) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.emojiDelete = emojiDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_chat_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatEmojiBinding bind(@NonNull View rootView) {
    // The first missing child breaks out to the error below.
    int id;
    // bannerView is tried before emoji_delete. A missing bannerView is reported even if
    // emoji_delete is also missing.
    missingId: {
      id = R.id.bannerView;
      // The lookup result is cast to BannerView, so a view of another class under this id throws
      // ClassCastException.
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.emoji_delete;
      ImageView emojiDelete = ViewBindings.findChildViewById(rootView, id);
      if (emojiDelete == null) {
        break missingId;
      }

      return new LayoutChatEmojiBinding((FrameLayout) rootView, bannerView, emojiDelete);
    }
    // Only a break from the block above reaches this point, and id names the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
