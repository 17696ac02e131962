/*
 * Holds the views of the dialog_match_relate_layout layout: a LinearLayout root, an arrow
 * ImageView, a match icon ImageView, a RecyclerView and two TextViews for match name and data.
 * Both inflate overloads end in bind, which finds the five children in a fixed order and
 * constructs the object only when every one is present. The first missing id stops the search and
 * is named in a NullPointerException.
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

public final class DialogMatchRelateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgMatchIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txMatchData;

  @NonNull
  public final TextView txMatchName;

  private DialogMatchRelateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArrow, @NonNull ImageView imgMatchIcon,
      @NonNull RecyclerView recyclerView, @NonNull TextView txMatchData,
      @NonNull TextView txMatchName) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgMatchIcon = imgMatchIcon;
    this.recyclerView = recyclerView;
    this.txMatchData = txMatchData;
    this.txMatchName = txMatchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchRelateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is attached nowhere and keeps default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchRelateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attachToParent true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_match_relate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchRelateLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookup order is img_arrow, img_match_icon, recyclerView, tx_match_data, tx_match_name; if
      // only tx_match_name is missing, four lookups succeed and the message names tx_match_name.
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_match_icon;
      ImageView imgMatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMatchIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The result is cast to RecyclerView on assignment, so a view of another type under
      // recyclerView fails with ClassCastException instead of the missing-view message.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tx_match_data;
      TextView txMatchData = ViewBindings.findChildViewById(rootView, id);
      if (txMatchData == null) {
        break missingId;
      }

      id = R.id.tx_match_name;
      TextView txMatchName = ViewBindings.findChildViewById(rootView, id);
      if (txMatchName == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the cast requires the root to be a
      // LinearLayout.
      return new DialogMatchRelateLayoutBinding((LinearLayout) rootView, imgArrow, imgMatchIcon,
          recyclerView, txMatchData, txMatchName);
    }
    // The id left by the failed step becomes a package:type/entry name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
