/*
 * Wraps the inflated holder_match_event_filter_item_one layout and exposes its views as typed
 * final fields, so callers look each view up once instead of calling findViewById again and again.
 * Both inflate overloads end in bind, which resolves every required child or throws, naming the
 * first id it cannot find.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

public final class HolderMatchEventFilterItemOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, cast to RelativeLayout, rather than a child found by id.
   */
  @NonNull
  public final RelativeLayout cosContent;

  @NonNull
  public final ImageView ivMatchEventFilterSelect;

  @NonNull
  public final TextView tvMatchEventFilterLeagueName;

  @NonNull
  public final TextView tvMatchEventFilterLeagueNumber;

  private HolderMatchEventFilterItemOneBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cosContent, @NonNull ImageView ivMatchEventFilterSelect,
      @NonNull TextView tvMatchEventFilterLeagueName, @NonNull TextView tvMatchEventFilterLeagueNumber) {
    this.rootView = rootView;
    this.cosContent = cosContent;
    this.ivMatchEventFilterSelect = ivMatchEventFilterSelect;
    this.tvMatchEventFilterLeagueName = tvMatchEventFilterLeagueName;
    this.tvMatchEventFilterLeagueNumber = tvMatchEventFilterLeagueNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMatchEventFilterItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMatchEventFilterItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout params, while false delays
    // attaching until after inflation; with attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.holder_match_event_filter_item_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMatchEventFilterItemOneBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than with the missing-view message.
      RelativeLayout cosContent = (RelativeLayout) rootView;

      // Each id is stored before its lookup; if tvMatchEventFilterLeagueName is absent, id still
      // holds that id when the break runs, so the message names exactly that view.
      id = R.id.ivMatchEventFilterSelect;
      ImageView ivMatchEventFilterSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchEventFilterSelect == null) {
        break missingId;
      }

      id = R.id.tvMatchEventFilterLeagueName;
      TextView tvMatchEventFilterLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchEventFilterLeagueName == null) {
        break missingId;
      }

      id = R.id.tvMatchEventFilterLeagueNumber;
      TextView tvMatchEventFilterLeagueNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchEventFilterLeagueNumber == null) {
        break missingId;
      }

      return new HolderMatchEventFilterItemOneBinding((RelativeLayout) rootView, cosContent,
          ivMatchEventFilterSelect, tvMatchEventFilterLeagueName, tvMatchEventFilterLeagueNumber);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
