/*
 * Holds typed references to the two TextViews of the item_my_book_head layout under its
 * LinearLayout root. Both inflate overloads end in bind, which looks the views up by ID and
 * returns an instance only when all are found. Otherwise it throws with the missing ID's resource
 * name.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

public final class ItemMyBookHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvNation;

  private ItemMyBookHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBook,
      @NonNull TextView tvNation) {
    this.rootView = rootView;
    this.tvBook = tvBook;
    this.tvNation = tvNation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBookHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBookHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView by hand means bind always receives the inflated
    // layout root, never the parent that would come back from an attaching inflate.
    View root = inflater.inflate(R.layout.item_my_book_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBookHeadBinding bind(@NonNull View rootView) {
    int id;
    // Exiting the block on the first null lookup leaves id at that view's ID, which the code after
    // the block turns into its resource name for the message.
    missingId: {
      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_nation;
      TextView tvNation = ViewBindings.findChildViewById(rootView, id);
      if (tvNation == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type fails here with
      // ClassCastException rather than the missing-view exception.
      return new ItemMyBookHeadBinding((LinearLayout) rootView, tvBook, tvNation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
