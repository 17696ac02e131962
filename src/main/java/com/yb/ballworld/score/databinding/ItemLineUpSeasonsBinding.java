/*
 * Binds a lineup row from item_line_up_seasons, a LinearLayout holding six TextViews for a
 * player's number, name, start or substitute status, time played, goal or penalty count, and
 * assists. Callers obtain an instance either by inflating the layout or by passing an existing
 * view to bind. bind checks for all six children before building the object, so the public fields
 * are always set to found views. The instance keeps these references for its lifetime and holds no
 * other state.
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

import com.yb.ballworld.score.R;

public final class ItemLineUpSeasonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the six public TextViews is found under the root by the id with the matching
   * snake_case name, for example tv_football_player_assists for this field.
   */
  @NonNull
  public final TextView tvFootballPlayerAssists;

  @NonNull
  public final TextView tvFootballPlayerGoalPenalty;

  @NonNull
  public final TextView tvFootballPlayerName;

  @NonNull
  public final TextView tvFootballPlayerNumber;

  /**
   * Found by tv_football_player_start_substitute, and set once like every other field.
   */
  @NonNull
  public final TextView tvFootballPlayerStartSubstitute;

  @NonNull
  public final TextView tvFootballPlayerTimeLength;

  private ItemLineUpSeasonsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFootballPlayerAssists, @NonNull TextView tvFootballPlayerGoalPenalty,
      @NonNull TextView tvFootballPlayerName, @NonNull TextView tvFootballPlayerNumber,
      @NonNull TextView tvFootballPlayerStartSubstitute,
      @NonNull TextView tvFootballPlayerTimeLength) {
    this.rootView = rootView;
    this.tvFootballPlayerAssists = tvFootballPlayerAssists;
    this.tvFootballPlayerGoalPenalty = tvFootballPlayerGoalPenalty;
    this.tvFootballPlayerName = tvFootballPlayerName;
    this.tvFootballPlayerNumber = tvFootballPlayerNumber;
    this.tvFootballPlayerStartSubstitute = tvFootballPlayerStartSubstitute;
    this.tvFootballPlayerTimeLength = tvFootballPlayerTimeLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineUpSeasonsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row comes back detached and with no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineUpSeasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the row itself, and the parent only
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.item_line_up_seasons, parent, false);
    // Attaching is a separate addView call, which needs parent to be non-null when the flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineUpSeasonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup skip straight to the error path. Lookups run top to
    // bottom, so with both tv_football_player_name and tv_football_player_time_length absent, the
    // exception reports only tv_football_player_name, the first one reached.
    missingId: {
      id = R.id.tv_football_player_assists;
      TextView tvFootballPlayerAssists = ViewBindings.findChildViewById(rootView, id);
      if (tvFootballPlayerAssists == null) {
        break missingId;
      }

      id = R.id.tv_football_player_goal_penalty;
      TextView tvFootballPlayerGoalPenalty = ViewBindings.findChildViewById(rootView, id);
      if (tvFootballPlayerGoalPenalty == null) {
        break missingId;
      }

      id = R.id.tv_football_player_name;
      TextView tvFootballPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvFootballPlayerName == null) {
        break missingId;
      }

      id = R.id.tv_football_player_number;
      TextView tvFootballPlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFootballPlayerNumber == null) {
        break missingId;
      }

      id = R.id.tv_football_player_start_substitute;
      TextView tvFootballPlayerStartSubstitute = ViewBindings.findChildViewById(rootView, id);
      if (tvFootballPlayerStartSubstitute == null) {
        break missingId;
      }

      id = R.id.tv_football_player_time_length;
      TextView tvFootballPlayerTimeLength = ViewBindings.findChildViewById(rootView, id);
      if (tvFootballPlayerTimeLength == null) {
        break missingId;
      }

      // The cast assumes the row's root is a LinearLayout, and a different root type throws
      // ClassCastException here.
      return new ItemLineUpSeasonsBinding((LinearLayout) rootView, tvFootballPlayerAssists,
          tvFootballPlayerGoalPenalty, tvFootballPlayerName, tvFootballPlayerNumber,
          tvFootballPlayerStartSubstitute, tvFootballPlayerTimeLength);
    }
    // Only a break reaches this point, with id holding the missing view, whose full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
