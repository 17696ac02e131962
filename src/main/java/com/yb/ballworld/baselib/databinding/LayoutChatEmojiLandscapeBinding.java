/*
 * Binds the layout_chat_emoji_landscape layout, whose root is a FrameLayout, to a BannerView and a
 * delete ImageView. The fields and bind steps match LayoutChatEmojiBinding, and only the inflated
 * layout resource differs. That layout must therefore also define bannerView and emoji_delete, or
 * creating the binding throws.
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

public final class LayoutChatEmojiLandscapeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final ImageView emojiDelete;

  private LayoutChatEmojiLandscapeBinding(@NonNull FrameLayout rootView,
          @NonNull BannerView bannerView, @NonNull ImageView emojiDelete) {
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
  public static LayoutChatEmojiLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatEmojiLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToParent true adds the root with addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_emoji_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatEmojiLandscapeBinding bind(@NonNull View rootView) {
    // The first missing child breaks out to the error below.
    int id;
    // If bannerView is found but emoji_delete is not, id is left on emoji_delete and the exception
    // reports that name.
    missingId: {
      id = R.id.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.emoji_delete;
      ImageView emojiDelete = ViewBindings.findChildViewById(rootView, id);
      if (emojiDelete == null) {
        break missingId;
      }

      // The cast requires the landscape layout's root to be a FrameLayout, the same as the other
      // emoji layout.
      return new LayoutChatEmojiLandscapeBinding((FrameLayout) rootView, bannerView, emojiDelete);
    }
    // getResourceName converts the failing int id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
