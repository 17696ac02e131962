/*
 * Holds typed references to the views of the item_my_book layout, whose root is a FrameLayout
 * holding one ImageView and two TextViews. Both inflate overloads end in bind, and callers with an
 * already inflated root can call bind directly. bind resolves each child by ID and throws if any
 * is absent, so a returned instance always has every field set.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

public final class ItemMyBookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvNation;

  private ItemMyBookBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRemove,
      @NonNull TextView tvBook, @NonNull TextView tvNation) {
    this.rootView = rootView;
    this.ivRemove = ivRemove;
    this.tvBook = tvBook;
    this.tvNation = tvNation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned root is the layout itself rather than
    // the parent; when asked, the view is then added to parent by hand.
    View root = inflater.inflate(R.layout.item_my_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBookBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id keeps the ID
    // last tried, so the exception names the first missing view: a layout lacking tv_book reports
    // that ID even though tv_nation was never checked.
    missingId: {
      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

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

      return new ItemMyBookBinding((FrameLayout) rootView, ivRemove, tvBook, tvNation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
