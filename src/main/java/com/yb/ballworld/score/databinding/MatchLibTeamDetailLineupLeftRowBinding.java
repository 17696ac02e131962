/*
 * Wraps one inflated row layout and holds typed references to its four child views, three
 * TextViews and one ImageView, so callers avoid repeated lookups. Both inflate overloads lead into
 * bind. bind looks up every child by id and either builds the holder through the private
 * constructor or throws NullPointerException naming the first id it could not find. Callers reach
 * the row's root through getRoot.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

public final class MatchLibTeamDetailLineupLeftRowBinding implements ViewBinding {
  /**
   * Root view handed to bind and cast to LinearLayout; getRoot returns it so callers can place the
   * row in a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAge;

  /**
   * Holds an ImageView, the only non-text child bound here, found under R.id.tv_logo.
   */
  @NonNull
  public final ImageView tvLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  private MatchLibTeamDetailLineupLeftRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAge, @NonNull ImageView tvLogo, @NonNull TextView tvName,
      @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.tvAge = tvAge;
    this.tvLogo = tvLogo;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchLibTeamDetailLineupLeftRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchLibTeamDetailLineupLeftRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout parameters; with a null parent
    // the root gets none.
    View root = inflater.inflate(R.layout.match_lib_team_detail_lineup_left_row, parent, false);
    // Attaching is a separate addView call, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchLibTeamDetailLineupLeftRowBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      ImageView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      return new MatchLibTeamDetailLineupLeftRowBinding((LinearLayout) rootView, tvAge, tvLogo,
          tvName, tvRank);
    }
    // id still holds the lookup that failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
