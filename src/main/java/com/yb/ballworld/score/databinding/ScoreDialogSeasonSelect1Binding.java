/*
 * Binds the season-select dialog layout that carries a title text. The layout is a LinearLayout
 * holding one option picker, cancel and confirm texts, and tvTitle. inflate builds the tree and
 * hands it to bind. bind finds the four children in order, throwing on the first missing one, and
 * returns an instance whose fields are all non-null.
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

public final class ScoreDialogSeasonSelect1Binding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the LinearLayout that bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptionPickerView opvDialogDateSelect;

  @NonNull
  public final TextView tvDialogSeasonCancel;

  @NonNull
  public final TextView tvDialogSeasonConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind constructs instances, after every lookup has returned a view.
   */
  private ScoreDialogSeasonSelect1Binding(@NonNull LinearLayout rootView,
      @NonNull OptionPickerView opvDialogDateSelect, @NonNull TextView tvDialogSeasonCancel,
      @NonNull TextView tvDialogSeasonConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.opvDialogDateSelect = opvDialogDateSelect;
    this.tvDialogSeasonCancel = tvDialogSeasonCancel;
    this.tvDialogSeasonConfirm = tvDialogSeasonConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreDialogSeasonSelect1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreDialogSeasonSelect1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. addView attaches the root when
    // asked, and it requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.score_dialog_season_select_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreDialogSeasonSelect1Binding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // Lookups go in field order, and id is set before each one, so a break leaves id on the failed
    // view. If tvTitle alone is absent, the other three are found and tvTitle is reported.
    missingId: {
      id = R.id.opv_dialog_date_select;
      OptionPickerView opvDialogDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (opvDialogDateSelect == null) {
        break missingId;
      }

      id = R.id.tv_dialog_season_cancel;
      TextView tvDialogSeasonCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSeasonCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_season_confirm;
      TextView tvDialogSeasonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSeasonConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all four views found; the LinearLayout cast can still throw
      // ClassCastException for another root type.
      return new ScoreDialogSeasonSelect1Binding((LinearLayout) rootView, opvDialogDateSelect,
          tvDialogSeasonCancel, tvDialogSeasonConfirm, tvTitle);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
