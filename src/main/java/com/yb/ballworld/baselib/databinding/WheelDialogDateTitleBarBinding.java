/*
 * Binds the wheel_dialog_date_title_bar layout, a FrameLayout root with cancel, ok and title
 * TextViews, to typed fields. inflate produces the tree and passes its root to bind. bind resolves
 * the three children in turn and either returns the filled binding or throws, naming the first id
 * it could not find.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class WheelDialogDateTitleBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView wheelIdTitleBarCancel;

  @NonNull
  public final TextView wheelIdTitleBarOk;

  @NonNull
  public final TextView wheelIdTitleBarTitle;

  private WheelDialogDateTitleBarBinding(@NonNull FrameLayout rootView,
      @NonNull TextView wheelIdTitleBarCancel, @NonNull TextView wheelIdTitleBarOk,
      @NonNull TextView wheelIdTitleBarTitle) {
    this.rootView = rootView;
    this.wheelIdTitleBarCancel = wheelIdTitleBarCancel;
    this.wheelIdTitleBarOk = wheelIdTitleBarOk;
    this.wheelIdTitleBarTitle = wheelIdTitleBarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelDialogDateTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelDialogDateTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the result. The parent argument only shapes the
    // root's layout params until addView attaches it.
    View root = inflater.inflate(R.layout.wheel_dialog_date_title_bar, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelDialogDateTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // The search order is cancel, ok, title. The id variable holds whichever id was last tried
    // when the break happens, and that id feeds the exception message below.
    missingId: {
      id = R.id.wheel_id_title_bar_cancel;
      TextView wheelIdTitleBarCancel = ViewBindings.findChildViewById(rootView, id);
      if (wheelIdTitleBarCancel == null) {
        break missingId;
      }

      id = R.id.wheel_id_title_bar_ok;
      TextView wheelIdTitleBarOk = ViewBindings.findChildViewById(rootView, id);
      if (wheelIdTitleBarOk == null) {
        break missingId;
      }

      id = R.id.wheel_id_title_bar_title;
      TextView wheelIdTitleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (wheelIdTitleBarTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise a ClassCastException is
      // thrown.
      return new WheelDialogDateTitleBarBinding((FrameLayout) rootView, wheelIdTitleBarCancel,
          wheelIdTitleBarOk, wheelIdTitleBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
