/*
 * Binds a layout with a LinearLayout root to six required children, the ImageView ivEdit and five
 * TextViews. Both inflate overloads create the view and defer to bind. bind resolves the children
 * by id in declaration order. A binding is returned only when every child is found; otherwise bind
 * throws, naming the first id that is absent.
 */
package com.yb.ballworld.score.databinding;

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

import com.yb.ballworld.score.R;

public final class ItemCommpanyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvType;

  private ItemCommpanyListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEdit,
      @NonNull TextView tvBook, @NonNull TextView tvLine, @NonNull TextView tvNation,
      @NonNull TextView tvNum, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.tvBook = tvBook;
    this.tvLine = tvLine;
    this.tvNation = tvNation;
    this.tvNum = tvNum;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommpanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommpanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view, and parent serves only for layout
    // parameters. The manual addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_commpany_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommpanyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first writes its id into id, then searches the root's descendants. The first
    // null result breaks out, with id still naming that view. For example, if tv_nation is absent,
    // iv_edit, tv_book and tv_line pass, and the break carries R.id.tv_nation.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_nation;
      TextView tvNation = ViewBindings.findChildViewById(rootView, id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all the
      // lookups have passed.
      return new ItemCommpanyListBinding((LinearLayout) rootView, ivEdit, tvBook, tvLine, tvNation,
          tvNum, tvType);
    }
    // The missing id is reported by resource name, in package:id/entry form, not as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
