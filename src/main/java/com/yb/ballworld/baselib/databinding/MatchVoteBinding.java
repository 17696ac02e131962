/*
 * Gives typed access to the match_vote layout: a progress bar and two texts under a RelativeLayout
 * root. inflate builds the tree and bind resolves the three children, failing with the name of the
 * first one missing.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class MatchVoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBarSupport;

  @NonNull
  public final TextView txLeftSupport;

  @NonNull
  public final TextView txRightSupport;

  /**
   * Not a separate child: bind passes the root here, so voteView and getRoot return the same
   * object.
   */
  @NonNull
  public final RelativeLayout voteView;

  private MatchVoteBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBarSupport,
      @NonNull TextView txLeftSupport, @NonNull TextView txRightSupport,
      @NonNull RelativeLayout voteView) {
    this.rootView = rootView;
    this.progressBarSupport = progressBarSupport;
    this.txLeftSupport = txLeftSupport;
    this.txRightSupport = txRightSupport;
    this.voteView = voteView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the returned view is this layout's root even when a
    // parent is given; attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.match_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchVoteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.progress_bar_support;
      ProgressBar progressBarSupport = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSupport == null) {
        break missingId;
      }

      id = R.id.tx_left_support;
      TextView txLeftSupport = ViewBindings.findChildViewById(rootView, id);
      if (txLeftSupport == null) {
        break missingId;
      }

      id = R.id.tx_right_support;
      TextView txRightSupport = ViewBindings.findChildViewById(rootView, id);
      if (txRightSupport == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as voteView, so the layout's top view
      // must itself be a RelativeLayout; no lookup is made for voteView, so it can never be the
      // view reported missing.
      return new MatchVoteBinding((RelativeLayout) rootView, progressBarSupport, txLeftSupport,
          txRightSupport, (RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
