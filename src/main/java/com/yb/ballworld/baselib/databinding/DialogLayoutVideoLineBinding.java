/*
 * Holds the views of the dialog_layout_video_line layout in final fields: a LinearLayout root, a
 * title, a cancel text, three RelativeLayout rows, three label TextViews and three check
 * ImageViews. Callers either inflate the layout, and both inflate overloads end in bind, or pass
 * an already-inflated view to bind directly. bind looks up every child by id before the private
 * constructor runs, so a returned instance never holds a null view. The first id that cannot be
 * found stops the lookups and is named in a NullPointerException.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class DialogLayoutVideoLineBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the very view handed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView imgItemOneChecked;

  @NonNull
  public final ImageView imgItemThreeChecked;

  @NonNull
  public final ImageView imgItemTwoChecked;

  /**
   * The three row containers are looked up from the root like every other field, not used as
   * search scopes for the txtItem and imgItem views.
   */
  @NonNull
  public final RelativeLayout oneLineTv;

  @NonNull
  public final RelativeLayout threeLineTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout twoLineTv;

  @NonNull
  public final TextView txtItemOne;

  @NonNull
  public final TextView txtItemThree;

  @NonNull
  public final TextView txtItemTwo;

  private DialogLayoutVideoLineBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull ImageView imgItemOneChecked, @NonNull ImageView imgItemThreeChecked,
      @NonNull ImageView imgItemTwoChecked, @NonNull RelativeLayout oneLineTv,
      @NonNull RelativeLayout threeLineTv, @NonNull TextView titleTv,
      @NonNull RelativeLayout twoLineTv, @NonNull TextView txtItemOne,
      @NonNull TextView txtItemThree, @NonNull TextView txtItemTwo) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.imgItemOneChecked = imgItemOneChecked;
    this.imgItemThreeChecked = imgItemThreeChecked;
    this.imgItemTwoChecked = imgItemTwoChecked;
    this.oneLineTv = oneLineTv;
    this.threeLineTv = threeLineTv;
    this.titleTv = titleTv;
    this.twoLineTv = twoLineTv;
    this.txtItemOne = txtItemOne;
    this.txtItemThree = txtItemThree;
    this.txtItemTwo = txtItemTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutVideoLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes have no parent to be resolved against
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutVideoLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it, with attaching
    // done by hand below; attachToParent true needs a non-null parent because addView is called on
    // it.
    View root = inflater.inflate(R.layout.dialog_layout_video_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogLayoutVideoLineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Each step sets id before searching, in field order, so if titleTv were absent the six
    // earlier lookups would succeed and id would be left at R.id.titleTv when the block is left.
    missingId: {
      id = R.id.cancelTv;
      // findChildViewById searches below rootView and yields null when no view carries the id;
      // null is the only failure tested here.
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.imgItemOneChecked;
      ImageView imgItemOneChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgItemOneChecked == null) {
        break missingId;
      }

      id = R.id.imgItemThreeChecked;
      ImageView imgItemThreeChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgItemThreeChecked == null) {
        break missingId;
      }

      id = R.id.imgItemTwoChecked;
      ImageView imgItemTwoChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgItemTwoChecked == null) {
        break missingId;
      }

      id = R.id.oneLineTv;
      RelativeLayout oneLineTv = ViewBindings.findChildViewById(rootView, id);
      if (oneLineTv == null) {
        break missingId;
      }

      id = R.id.threeLineTv;
      RelativeLayout threeLineTv = ViewBindings.findChildViewById(rootView, id);
      if (threeLineTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.twoLineTv;
      RelativeLayout twoLineTv = ViewBindings.findChildViewById(rootView, id);
      if (twoLineTv == null) {
        break missingId;
      }

      id = R.id.txtItemOne;
      TextView txtItemOne = ViewBindings.findChildViewById(rootView, id);
      if (txtItemOne == null) {
        break missingId;
      }

      id = R.id.txtItemThree;
      TextView txtItemThree = ViewBindings.findChildViewById(rootView, id);
      if (txtItemThree == null) {
        break missingId;
      }

      id = R.id.txtItemTwo;
      TextView txtItemTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTwo == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null; the cast requires the layout root
      // to be a LinearLayout and throws ClassCastException otherwise.
      return new DialogLayoutVideoLineBinding((LinearLayout) rootView, cancelTv, imgItemOneChecked,
          imgItemThreeChecked, imgItemTwoChecked, oneLineTv, threeLineTv, titleTv, twoLineTv,
          txtItemOne, txtItemThree, txtItemTwo);
    }
    // Turns the int id into its full resource name in package:type/entry form, ending for example
    // in id/titleTv, so the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
