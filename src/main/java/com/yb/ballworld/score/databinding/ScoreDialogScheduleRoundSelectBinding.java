/*
 * Binds the schedule round-select dialog layout to typed fields. The layout is a LinearLayout with
 * three option pickers and cancel and confirm texts. Both inflate methods end in bind, and bind
 * can also be called on an existing tree of this layout. bind searches the five children in
 * declaration order, so the first absent one stops the search and becomes the reported error.
 * Otherwise it returns an instance in which every field is non-null.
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

import com.yb.ballworld.common.widget.picker.OptionPickerView;
import com.yb.ballworld.score.R;

public final class ScoreDialogScheduleRoundSelectBinding implements ViewBinding {
  /**
   * Root of the dialog tree, exposed through getRoot and cast from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptionPickerView opvDialogRoundSelect1;

  @NonNull
  public final OptionPickerView opvDialogRoundSelect2;

  @NonNull
  public final OptionPickerView opvDialogRoundSelect3;

  @NonNull
  public final TextView tvDialogRoundCancel;

  @NonNull
  public final TextView tvDialogRoundConfirm;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ScoreDialogScheduleRoundSelectBinding(@NonNull LinearLayout rootView,
      @NonNull OptionPickerView opvDialogRoundSelect1,
      @NonNull OptionPickerView opvDialogRoundSelect2,
      @NonNull OptionPickerView opvDialogRoundSelect3, @NonNull TextView tvDialogRoundCancel,
      @NonNull TextView tvDialogRoundConfirm) {
    this.rootView = rootView;
    this.opvDialogRoundSelect1 = opvDialogRoundSelect1;
    this.opvDialogRoundSelect2 = opvDialogRoundSelect2;
    this.opvDialogRoundSelect3 = opvDialogRoundSelect3;
    this.tvDialogRoundCancel = tvDialogRoundCancel;
    this.tvDialogRoundConfirm = tvDialogRoundConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreDialogScheduleRoundSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreDialogScheduleRoundSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches with addView only on request. With attachToParent true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.score_dialog_schedule_round_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreDialogScheduleRoundSelectBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // id is overwritten before each search so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.opv_dialog_round_select1;
      OptionPickerView opvDialogRoundSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (opvDialogRoundSelect1 == null) {
        break missingId;
      }

      id = R.id.opv_dialog_round_select2;
      OptionPickerView opvDialogRoundSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (opvDialogRoundSelect2 == null) {
        break missingId;
      }

      // The third picker is searched only if both earlier pickers were found.
      id = R.id.opv_dialog_round_select3;
      OptionPickerView opvDialogRoundSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (opvDialogRoundSelect3 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_round_cancel;
      TextView tvDialogRoundCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRoundCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_round_confirm;
      TextView tvDialogRoundConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRoundConfirm == null) {
        break missingId;
      }

      // The LinearLayout cast runs only here, after all five lookups succeeded; a different root
      // type throws ClassCastException.
      return new ScoreDialogScheduleRoundSelectBinding((LinearLayout) rootView,
          opvDialogRoundSelect1, opvDialogRoundSelect2, opvDialogRoundSelect3, tvDialogRoundCancel,
          tvDialogRoundConfirm);
    }
    // Builds the message from the resource name of the failed id rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
