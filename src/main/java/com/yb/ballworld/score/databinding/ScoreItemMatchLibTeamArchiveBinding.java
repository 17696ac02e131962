/*
 * Holds references to the team archive list item: its FrameLayout root, a plain View and a
 * TextView. The inflate methods build the layout and pass its root to bind. bind takes the root as
 * flItemTeamArchiveRoot without a lookup and finds the other two by id, throwing with the first
 * missing id's resource name.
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

public final class ScoreItemMatchLibTeamArchiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flItemTeamArchiveRoot;

  /**
   * Typed as a plain View, so any view class in the layout that carries this id satisfies the
   * lookup.
   */
  @NonNull
  public final View lineItemTeamArchive;

  @NonNull
  public final TextView tvItemTeamArchiveName;

  private ScoreItemMatchLibTeamArchiveBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flItemTeamArchiveRoot, @NonNull View lineItemTeamArchive,
      @NonNull TextView tvItemTeamArchiveName) {
    this.rootView = rootView;
    this.flItemTeamArchiveRoot = flItemTeamArchiveRoot;
    this.lineItemTeamArchive = lineItemTeamArchive;
    this.tvItemTeamArchiveName = tvItemTeamArchiveName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreItemMatchLibTeamArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreItemMatchLibTeamArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens on the next line when asked, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.score_item_match_lib_team_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreItemMatchLibTeamArchiveBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The cast comes first, and the root is reused as this field, so getRoot() and
      // flItemTeamArchiveRoot return the same object.
      FrameLayout flItemTeamArchiveRoot = (FrameLayout) rootView;

      id = R.id.line_item_team_archive;
      View lineItemTeamArchive = ViewBindings.findChildViewById(rootView, id);
      if (lineItemTeamArchive == null) {
        break missingId;
      }

      id = R.id.tv_item_team_archive_name;
      TextView tvItemTeamArchiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTeamArchiveName == null) {
        break missingId;
      }

      return new ScoreItemMatchLibTeamArchiveBinding((FrameLayout) rootView,
          flItemTeamArchiveRoot, lineItemTeamArchive, tvItemTeamArchiveName);
    }
    // For example, if only tv_item_team_archive_name is missing, the line lookup passes, id is
    // left at that id, and the message ends in id/tv_item_team_archive_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
