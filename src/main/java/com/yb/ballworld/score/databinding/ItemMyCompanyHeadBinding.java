/*
 * Gives typed access to the item_my_company_head layout: a LinearLayout root with two TextViews
 * found by ID. The inflate overloads create the view tree and hand it to bind. bind either returns
 * a fully populated instance or throws naming the first ID it could not find.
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

public final class ItemMyCompanyHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvNation;

  private ItemMyCompanyHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBook,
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
  public static ItemMyCompanyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCompanyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the layout is inflated detached and only
    // added to parent afterwards, keeping the value passed to bind equal to the layout root.
    View root = inflater.inflate(R.layout.item_my_company_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCompanyHeadBinding bind(@NonNull View rootView) {
    int id;
    // tv_book is checked before tv_nation, so if both are absent only tv_book is reported; id is
    // reassigned before each lookup so it always matches the view that just failed.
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

      return new ItemMyCompanyHeadBinding((LinearLayout) rootView, tvBook, tvNation);
    }
    // Only reachable through a break, so id here is always one of the two IDs looked up above,
    // resolved to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
