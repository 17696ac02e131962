/*
 * Binds a layout whose root LinearLayout is also exposed as the container field, plus one message
 * TextView found by id. Both inflate overloads end in bind, which throws, naming the id, if the
 * text view is absent.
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

public final class ItemLiveChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView userMsgContent;

  private ItemLiveChatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView userMsgContent) {
    this.rootView = rootView;
    this.container = container;
    this.userMsgContent = userMsgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching is done by hand when
    // requested.
    View root = inflater.inflate(R.layout.item_live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveChatBinding bind(@NonNull View rootView) {
    // container is the root itself, not a looked-up child; a root of any other type fails this
    // cast before any id lookup.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.userMsgContent;
      TextView userMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (userMsgContent == null) {
        break missingId;
      }

      // rootView and container end up as the same object, so either field can be used for the
      // row's outer view.
      return new ItemLiveChatBinding((LinearLayout) rootView, container, userMsgContent);
    }
    // Only userMsgContent can be missing, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
