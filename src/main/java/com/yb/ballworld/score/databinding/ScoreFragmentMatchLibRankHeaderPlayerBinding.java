/*
 * Binds the score_fragment_match_lib_rank_header_player layout, rooted in a LinearLayout, and
 * exposes its single required child LinearLayout as llContains. Both inflate overloads funnel into
 * bind, which finds that child by ID beneath the root and either wraps it with the root or throws,
 * naming the ID.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

public final class ScoreFragmentMatchLibRankHeaderPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContains;

  private ScoreFragmentMatchLibRankHeaderPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContains) {
    this.rootView = rootView;
    this.llContains = llContains;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreFragmentMatchLibRankHeaderPlayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreFragmentMatchLibRankHeaderPlayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; attaching, which needs a
    // non-null parent, is done by the addView below.
    View root = inflater.inflate(R.layout.score_fragment_match_lib_rank_header_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreFragmentMatchLibRankHeaderPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_contains;
      // Only children of the root and their descendants are searched, so an ID on the root itself
      // would not match and bind would throw.
      LinearLayout llContains = ViewBindings.findChildViewById(rootView, id);
      if (llContains == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root given to bind is not a LinearLayout.
      return new ScoreFragmentMatchLibRankHeaderPlayerBinding((LinearLayout) rootView, llContains);
    }
    // Example: with no ll_contains in the tree, the exception message ends with the full resource
    // name of R.id.ll_contains.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
