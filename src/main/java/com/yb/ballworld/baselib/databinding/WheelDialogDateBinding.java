/*
 * Wraps the wheel_dialog_date layout, a LinearLayout root whose single required child,
 * wheel_id_picker_container, bind looks up and exposes as a field. Both inflate overloads end in
 * bind, so a binding built here always has that container present.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class WheelDialogDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout wheelIdPickerContainer;

  private WheelDialogDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout wheelIdPickerContainer) {
    this.rootView = rootView;
    this.wheelIdPickerContainer = wheelIdPickerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelDialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelDialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root. If attachment
    // is requested, it is done by addView, with a parent that must be non-null.
    View root = inflater.inflate(R.layout.wheel_dialog_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelDialogDateBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail here, so a thrown message always names wheel_id_picker_container.
    // Even so, id is set before the search so the resource name can be read after the break.
    missingId: {
      id = R.id.wheel_id_picker_container;
      LinearLayout wheelIdPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (wheelIdPickerContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new WheelDialogDateBinding((LinearLayout) rootView, wheelIdPickerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
