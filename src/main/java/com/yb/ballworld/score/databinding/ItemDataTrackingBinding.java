/*
 * Binds a layout with a LinearLayout root to six required children: four CheckBoxes (ck1, ck2, ck3
 * and redYellowSwitch), the LinearLayout llGroup and the TextView tvTitle. The inflate overloads
 * create the view and pass it to bind. bind finds each child by id in a fixed order and builds the
 * binding only when all six exist. Otherwise it throws, naming the first id that is absent.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

public final class ItemDataTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ck1;

  @NonNull
  public final CheckBox ck2;

  @NonNull
  public final CheckBox ck3;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final CheckBox redYellowSwitch;

  @NonNull
  public final TextView tvTitle;

  private ItemDataTrackingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ck1,
      @NonNull CheckBox ck2, @NonNull CheckBox ck3, @NonNull LinearLayout llGroup,
      @NonNull CheckBox redYellowSwitch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ck1 = ck1;
    this.ck2 = ck2;
    this.ck3 = ck3;
    this.llGroup = llGroup;
    this.redYellowSwitch = redYellowSwitch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, so parent contributes only layout parameters. That
    // code requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_data_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataTrackingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order ck_1, ck_2, ck_3, ll_group, redYellowSwitch, tv_title, and each
    // one stores its id first. If ll_group is absent, the three CheckBox checks pass, the break
    // exits with id equal to R.id.ll_group, and the last two lookups never run.
    missingId: {
      id = R.id.ck_1;
      CheckBox ck1 = ViewBindings.findChildViewById(rootView, id);
      if (ck1 == null) {
        break missingId;
      }

      id = R.id.ck_2;
      CheckBox ck2 = ViewBindings.findChildViewById(rootView, id);
      if (ck2 == null) {
        break missingId;
      }

      id = R.id.ck_3;
      CheckBox ck3 = ViewBindings.findChildViewById(rootView, id);
      if (ck3 == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      // This id is used exactly as declared in the layout resources. A lookup that returns a view
      // of another type would fail at the CheckBox assignment, not at the null check.
      id = R.id.redYellowSwitch;
      CheckBox redYellowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (redYellowSwitch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ItemDataTrackingBinding((LinearLayout) rootView, ck1, ck2, ck3, llGroup,
          redYellowSwitch, tvTitle);
    }
    // The stored id is turned into its package:id/entry name, so the exception names the view that
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
