/*
 * Binds the rank-select dialog layout, a LinearLayout holding two option pickers plus cancel and
 * confirm texts, to typed fields. The inflate methods build the tree and pass it to bind. bind
 * finds the four children in field order and either returns a fully populated instance or throws,
 * naming the first child it could not find.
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

public final class ScoreDialogRankSelectBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to LinearLayout only after all four
   * lookups succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptionPickerView opvDialogRoundSelect1;

  @NonNull
  public final OptionPickerView opvDialogRoundSelect2;

  @NonNull
  public final TextView tvDialogRoundCancel;

  @NonNull
  public final TextView tvDialogRoundConfirm;

  /**
   * Only bind calls this, after confirming that all four views exist.
   */
  private ScoreDialogRankSelectBinding(@NonNull LinearLayout rootView,
      @NonNull OptionPickerView opvDialogRoundSelect1,
      @NonNull OptionPickerView opvDialogRoundSelect2, @NonNull TextView tvDialogRoundCancel,
      @NonNull TextView tvDialogRoundConfirm) {
    this.rootView = rootView;
    this.opvDialogRoundSelect1 = opvDialogRoundSelect1;
    this.opvDialogRoundSelect2 = opvDialogRoundSelect2;
    this.tvDialogRoundCancel = tvDialogRoundCancel;
    this.tvDialogRoundConfirm = tvDialogRoundConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreDialogRankSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreDialogRankSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.score_dialog_rank_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreDialogRankSelectBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // A break skips the constructor call and falls through to the error path, with id still
    // holding the failed lookup. For example, if opv_dialog_round_select2 is missing, the first
    // picker was found and both text views are never searched.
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

      return new ScoreDialogRankSelectBinding((LinearLayout) rootView, opvDialogRoundSelect1,
          opvDialogRoundSelect2, tvDialogRoundCancel, tvDialogRoundConfirm);
    }
    // getResourceName gives the package-qualified name of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
