/*
 * Binds the date picker dialog layout: three text labels and three wheel views for day, month and
 * year. inflate creates the tree from R.layout.base_lib_dialog_date_picker and calls bind. bind
 * resolves the six views by id in a fixed order and builds the binding only when each one is
 * present; otherwise it throws with the resource name of the first view not found.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.picker.ex.DayWheelView;
import com.yb.ballworld.common.widget.picker.ex.MonthWheelView;
import com.yb.ballworld.common.widget.picker.ex.YearWheelView;

public final class BaseLibDialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final DayWheelView wvDay;

  @NonNull
  public final MonthWheelView wvMonth;

  @NonNull
  public final YearWheelView wvYear;

  /**
   * Private, so only bind creates instances, after all six views are resolved.
   */
  private BaseLibDialogDatePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull TextView tvYear, @NonNull DayWheelView wvDay,
      @NonNull MonthWheelView wvMonth, @NonNull YearWheelView wvYear) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
    this.wvDay = wvDay;
    this.wvMonth = wvMonth;
    this.wvYear = wvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLibDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLibDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent afterwards only if attachToParent is
    // true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.base_lib_dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLibDialogDatePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The labels are checked before the wheels; if both tv_month and wv_year are missing, the
      // exception names tv_month because it is reached first.
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.wv_day;
      // The wheel lookups return the library's own wheel types; a view with this id of a different
      // class fails the cast on assignment with ClassCastException.
      DayWheelView wvDay = ViewBindings.findChildViewById(rootView, id);
      if (wvDay == null) {
        break missingId;
      }

      id = R.id.wv_month;
      MonthWheelView wvMonth = ViewBindings.findChildViewById(rootView, id);
      if (wvMonth == null) {
        break missingId;
      }

      id = R.id.wv_year;
      YearWheelView wvYear = ViewBindings.findChildViewById(rootView, id);
      if (wvYear == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or the cast throws.
      return new BaseLibDialogDatePickerBinding((LinearLayout) rootView, tvDay, tvMonth, tvYear,
          wvDay, wvMonth, wvYear);
    }
    // Converts the numeric id into its package:id/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
