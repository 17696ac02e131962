/*
 * Holds the views of the score_fragment_match_lib_rank layout, rooted in a RelativeLayout, as five
 * public final fields. Either inflate overload inflates the layout and passes its root to bind,
 * which finds each child by ID in declaration order. It either builds the binding with all of them
 * or throws an exception naming the first ID that is absent.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.score.R;

public final class ScoreFragmentMatchLibRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final RecyclerView mList;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvPlayer;

  /**
   * Private; instances exist only after bind found all five views.
   */
  private ScoreFragmentMatchLibRankBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutHeader, @NonNull RecyclerView mList,
      @NonNull PlaceholderView placeholder, @NonNull TextView tvCountry,
      @NonNull TextView tvPlayer) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.mList = mList;
    this.placeholder = placeholder;
    this.tvCountry = tvCountry;
    this.tvPlayer = tvPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreFragmentMatchLibRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreFragmentMatchLibRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; with attachToRoot true the
    // inflater would return the parent, and bind would be handed that instead.
    View root = inflater.inflate(R.layout.score_fragment_match_lib_rank, parent, false);
    // When true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreFragmentMatchLibRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so breaking out leaves it set to the ID that was not
    // found.
    missingId: {
      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.mList;
      RecyclerView mList = ViewBindings.findChildViewById(rootView, id);
      if (mList == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvPlayer;
      TextView tvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer == null) {
        break missingId;
      }

      // Fails with a ClassCastException unless the root is a RelativeLayout.
      return new ScoreFragmentMatchLibRankBinding((RelativeLayout) rootView, layoutHeader, mList,
          placeholder, tvCountry, tvPlayer);
    }
    // Example: a layout without tvCountry yields a message ending in the resource name of
    // R.id.tvCountry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
