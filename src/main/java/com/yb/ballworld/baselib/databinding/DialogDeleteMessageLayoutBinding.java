/*
 * Binds the dialog_delete_message_layout tree, whose RelativeLayout root doubles as rlContent.
 * bind takes that root directly and then requires five descendants, four text views and a plain
 * View, failing on the first absent one; inflate feeds it a freshly built tree.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class DialogDeleteMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSingle;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View viewBg;

  private DialogDeleteMessageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvAll, @NonNull TextView tvClose,
      @NonNull TextView tvConfirm, @NonNull TextView tvSingle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvAll = tvAll;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvSingle = tvSingle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets its layout params apply; with attachToParent
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_delete_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rlContent is the root itself, cast rather than searched for, so it can never be the
      // reported missing view and getRoot and rlContent return the same object.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      // Search order is tv_all, tv_close, tv_confirm, tv_single, view_bg; if tv_close and view_bg
      // are both absent, only tv_close appears in the error.
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_single;
      TextView tvSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; both casts act on the same
      // object, so they succeed or fail together.
      return new DialogDeleteMessageLayoutBinding((RelativeLayout) rootView, rlContent, tvAll,
          tvClose, tvConfirm, tvSingle, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
