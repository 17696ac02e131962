/*
 * Holds the views of the dialog_live_dou_word layout: a LinearLayout root, a copy TextView, a
 * close ImageButton and a content TextView. Both inflate overloads end in bind, which resolves the
 * three children in order and constructs the object only if every one is present. The first
 * missing id stops the search and is named in a NullPointerException.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class DialogLiveDouWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDialogCopy;

  @NonNull
  public final ImageButton imtClose;

  @NonNull
  public final TextView tvDialogContent;

  private DialogLiveDouWordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDialogCopy,
      @NonNull ImageButton imtClose, @NonNull TextView tvDialogContent) {
    this.rootView = rootView;
    this.btnDialogCopy = btnDialogCopy;
    this.imtClose = imtClose;
    this.tvDialogContent = tvDialogContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveDouWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveDouWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout parameters; attaching happens below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_dou_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveDouWordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The block is left at the first null, so if btn_dialog_copy and imt_close were both absent
      // only btn_dialog_copy would be reported.
      id = R.id.btn_dialog_copy;
      TextView btnDialogCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCopy == null) {
        break missingId;
      }

      id = R.id.imt_close;
      // findChildViewById is generic, so assigning its result to ImageButton casts it; a view of
      // another type under imt_close fails with ClassCastException, not with the missing-view
      // message.
      ImageButton imtClose = ViewBindings.findChildViewById(rootView, id);
      if (imtClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      // Built only after all three lookups returned non-null; the root must be a LinearLayout for
      // the cast.
      return new DialogLiveDouWordBinding((LinearLayout) rootView, btnDialogCopy, imtClose,
          tvDialogContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
