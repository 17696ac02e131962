/*
 * Wraps the vote dialog layout. inflate loads the layout, may attach it to a parent, and then
 * passes its root to bind. bind looks up eight required children under that root and stores them
 * in final fields beside the root. The tv_vote_title child is not kept as a view: it is wrapped in
 * an ItemVoteBinding, so callers reach its views through that nested binding. Nothing is looked up
 * again after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class DialogVoteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutAddItem;

  @NonNull
  public final LinearLayout layoutVoteTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvVoteTime;

  /**
   * Holds the binding made from the tv_vote_title child rather than the child view itself.
   */
  @NonNull
  public final ItemVoteBinding tvVoteTitle;

  private DialogVoteLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutAddItem,
      @NonNull LinearLayout layoutVoteTime, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAdd, @NonNull TextView tvVoteTime, @NonNull ItemVoteBinding tvVoteTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivClose = ivClose;
    this.layoutAddItem = layoutAddItem;
    this.layoutVoteTime = layoutVoteTime;
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
    this.tvVoteTime = tvVoteTime;
    this.tvVoteTitle = tvVoteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, which is the
    // view bind needs. The parent, when given, still supplies layout params. If attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_vote_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoteLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run in this fixed order and stop at the first miss. If both container and iv_close
    // are absent, only container is named in the error.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_add_item;
      LinearLayout layoutAddItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddItem == null) {
        break missingId;
      }

      id = R.id.layout_vote_time;
      LinearLayout layoutVoteTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoteTime == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_vote_time;
      TextView tvVoteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteTime == null) {
        break missingId;
      }

      id = R.id.tv_vote_title;
      // Found as a plain View because it is handed whole to ItemVoteBinding.bind, which works
      // inside that child.
      View tvVoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteTitle == null) {
        break missingId;
      }
      ItemVoteBinding binding_tvVoteTitle = ItemVoteBinding.bind(tvVoteTitle);

      // The root is cast to LinearLayout. A root of another type fails here with
      // ClassCastException, not the missing-view error.
      return new DialogVoteLayoutBinding((LinearLayout) rootView, container, ivClose,
          layoutAddItem, layoutVoteTime, recyclerView, tvAdd, tvVoteTime, binding_tvVoteTitle);
    }
    // getResourceName turns the numeric id left by the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
