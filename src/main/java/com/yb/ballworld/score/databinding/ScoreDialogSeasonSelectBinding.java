/*
 * Binds the season-select dialog layout to typed fields. The layout is a LinearLayout with one
 * option picker and cancel and confirm texts. The inflate methods build the tree and pass it to
 * bind, which searches the three children in order. bind either returns an instance with every
 * field non-null or throws, naming the first child it could not find.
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

public final class ScoreDialogSeasonSelectBinding implements ViewBinding {
  /**
   * Root exposed by getRoot, cast from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptionPickerView opvDialogDateSelect;

  @NonNull
  public final TextView tvDialogSeasonCancel;

  @NonNull
  public final TextView tvDialogSeasonConfirm;

  /**
   * Private, so only bind creates instances, once all three views have been found.
   */
  private ScoreDialogSeasonSelectBinding(@NonNull LinearLayout rootView,
      @NonNull OptionPickerView opvDialogDateSelect, @NonNull TextView tvDialogSeasonCancel,
      @NonNull TextView tvDialogSeasonConfirm) {
    this.rootView = rootView;
    this.opvDialogDateSelect = opvDialogDateSelect;
    this.tvDialogSeasonCancel = tvDialogSeasonCancel;
    this.tvDialogSeasonConfirm = tvDialogSeasonConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreDialogSeasonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreDialogSeasonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that attaching is a separate step; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.score_dialog_season_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreDialogSeasonSelectBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // A break from this block skips the constructor call and leaves id naming the view that
    // failed. Views after the first missing one are never searched.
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

      // The root is cast to LinearLayout only here, after every lookup succeeded.
      return new ScoreDialogSeasonSelectBinding((LinearLayout) rootView, opvDialogDateSelect,
          tvDialogSeasonCancel, tvDialogSeasonConfirm);
    }
    // The resource name of the failed id forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
