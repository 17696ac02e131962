/*
 * Wraps the holder_banner_emoji_item layout so callers reach its LinearLayout root and its
 * tvChatEmoji TextView through typed fields instead of repeated id lookups. Both inflate overloads
 * end in bind, which looks up the one required child. bind either returns a new instance holding
 * non-null views or throws, so no half-filled binding is ever created.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class HolderBannerEmojiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChatEmoji;

  private HolderBannerEmojiItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChatEmoji) {
    this.rootView = rootView;
    this.tvChatEmoji = tvChatEmoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBannerEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBannerEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. Because of that, passing attachToParent as true needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.holder_banner_emoji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBannerEmojiItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error path below,
    // skipping the constructor.
    missingId: {
      id = R.id.tvChatEmoji;
      TextView tvChatEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvChatEmoji == null) {
        break missingId;
      }

      return new HolderBannerEmojiItemBinding((LinearLayout) rootView, tvChatEmoji);
    }
    // This is reached only after a break, and id still holds the id that was not found, so the
    // message names the resource the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
