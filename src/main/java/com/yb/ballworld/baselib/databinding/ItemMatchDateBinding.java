/*
 * Binds a date cell whose FrameLayout root holds two text views and a RelativeLayout, exposing
 * them as fields. Both inflate overloads end in bind, which resolves the three children in order.
 * It builds the holder only when all three are found and otherwise throws on the first one
 * missing, naming its resource.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class ItemMatchDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView imdDateTv;

  @NonNull
  public final TextView imdWeekTv;

  @NonNull
  public final RelativeLayout rlDateBg;

  private ItemMatchDateBinding(@NonNull FrameLayout rootView, @NonNull TextView imdDateTv,
      @NonNull TextView imdWeekTv, @NonNull RelativeLayout rlDateBg) {
    this.rootView = rootView;
    this.imdDateTv = imdDateTv;
    this.imdWeekTv = imdWeekTv;
    this.rlDateBg = rlDateBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflated view, not parent, is handed to bind.
    View root = inflater.inflate(R.layout.item_match_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchDateBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the error path can report it.
    int id;
    missingId: {
      id = R.id.imdDateTv;
      TextView imdDateTv = ViewBindings.findChildViewById(rootView, id);
      if (imdDateTv == null) {
        break missingId;
      }

      id = R.id.imdWeekTv;
      TextView imdWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (imdWeekTv == null) {
        break missingId;
      }

      // Looked up last; if only this view is missing, the two text views are still found but
      // discarded when the exception is thrown.
      id = R.id.rl_date_bg;
      RelativeLayout rlDateBg = ViewBindings.findChildViewById(rootView, id);
      if (rlDateBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ItemMatchDateBinding((FrameLayout) rootView, imdDateTv, imdWeekTv, rlDateBg);
    }
    // Resolves the numeric id to its resource name so the exception message is readable, for
    // example one that names rl_date_bg when the background view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
