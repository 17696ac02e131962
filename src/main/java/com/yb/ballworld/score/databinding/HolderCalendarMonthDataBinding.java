/*
 * Binds the holder_calendar_month_data layout, a FrameLayout root with three required children: a
 * CalendarSquareLayout and two TextViews. Inflation goes through bind, which looks them up in
 * order. It returns the binding only when all three exist and otherwise throws naming the first
 * missing ID.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;
import com.yb.ballworld.score.component.widget.calendar.CalendarSquareLayout;

public final class HolderCalendarMonthDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CalendarSquareLayout bg;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView tvExtra;

  private HolderCalendarMonthDataBinding(@NonNull FrameLayout rootView,
      @NonNull CalendarSquareLayout bg, @NonNull TextView data, @NonNull TextView tvExtra) {
    this.rootView = rootView;
    this.bg = bg;
    this.data = data;
    this.tvExtra = tvExtra;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCalendarMonthDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCalendarMonthDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still provides layout parameters; addView attaches
    // only when asked, so a null parent must not be paired with attachToParent set to true.
    View root = inflater.inflate(R.layout.holder_calendar_month_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCalendarMonthDataBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If bg is found but data is not, id holds R.id.data and tvExtra
    // is never searched.
    missingId: {
      id = R.id.bg;
      CalendarSquareLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.tvExtra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      // All three children are non-null here. The cast requires a FrameLayout root.
      return new HolderCalendarMonthDataBinding((FrameLayout) rootView, bg, data, tvExtra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
