/*
 * Wraps the view_filter_header layout in a holder with typed references to five descendants: a
 * RelativeLayout, a RecyclerView, a LinearLayout, a TextView and an ImageView. Both inflate
 * overloads inflate the layout and hand the root to bind. bind looks up each child in a fixed
 * order, stops at the first one that is absent and reports it by resource name. The constructor is
 * private and only bind calls it, so every holder bind returns carries all five views.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class ViewFilterHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final RecyclerView dateRecyclerView;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final ImageView ivDateSelected;

  private ViewFilterHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dateLayout, @NonNull RecyclerView dateRecyclerView,
      @NonNull LinearLayout filterLayout, @NonNull TextView filterName,
      @NonNull ImageView ivDateSelected) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.dateRecyclerView = dateRecyclerView;
    this.filterLayout = filterLayout;
    this.filterName = filterName;
    this.ivDateSelected = ivDateSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not applied and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout root rather than parent; attaching by
    // hand afterwards means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.dateLayout;
      // findChildViewById returns the view typed by this assignment, so an id that resolves to a
      // view of another class fails here with ClassCastException instead of reaching the
      // missing-view branch.
      RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dateRecyclerView;
      RecyclerView dateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dateRecyclerView == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filterName;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.ivDateSelected;
      ImageView ivDateSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivDateSelected == null) {
        break missingId;
      }

      return new ViewFilterHeaderBinding((RelativeLayout) rootView, dateLayout, dateRecyclerView,
          filterLayout, filterName, ivDateSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
