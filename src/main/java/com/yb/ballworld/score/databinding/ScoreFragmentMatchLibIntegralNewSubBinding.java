/*
 * Gives typed, non-null access to six child views of the score_fragment_match_lib_integral_new_sub
 * layout, whose root is a FrameLayout. Both inflate overloads end in bind, which finds each
 * required child and passes them all to the private constructor. An instance is therefore always
 * complete and its fields never change, and a layout lacking any of the IDs makes bind throw
 * instead.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.score.R;

public final class ScoreFragmentMatchLibIntegralNewSubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final RecyclerView rcvIntegral;

  @NonNull
  public final RecyclerView rcvIntegralBottom;

  @NonNull
  public final TextView tvExplainDes;

  @NonNull
  public final TextView tvTitleDes;

  /**
   * Private, so bind is the only path to an instance.
   */
  private ScoreFragmentMatchLibIntegralNewSubBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContent, @NonNull PlaceholderView placeholderView,
      @NonNull RecyclerView rcvIntegral, @NonNull RecyclerView rcvIntegralBottom,
      @NonNull TextView tvExplainDes, @NonNull TextView tvTitleDes) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.placeholderView = placeholderView;
    this.rcvIntegral = rcvIntegral;
    this.rcvIntegralBottom = rcvIntegralBottom;
    this.tvExplainDes = tvExplainDes;
    this.tvTitleDes = tvTitleDes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreFragmentMatchLibIntegralNewSubBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreFragmentMatchLibIntegralNewSubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return the parent rather than
    // the layout root. Attaching is done separately below so bind still gets the root, and a
    // non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.score_fragment_match_lib_integral_new_sub, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreFragmentMatchLibIntegralNewSubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so the first miss breaks out with id naming
    // that view and later lookups are skipped.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.rcv_integral;
      RecyclerView rcvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (rcvIntegral == null) {
        break missingId;
      }

      id = R.id.rcv_integral_bottom;
      RecyclerView rcvIntegralBottom = ViewBindings.findChildViewById(rootView, id);
      if (rcvIntegralBottom == null) {
        break missingId;
      }

      id = R.id.tv_explain_des;
      TextView tvExplainDes = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainDes == null) {
        break missingId;
      }

      id = R.id.tv_title_des;
      TextView tvTitleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDes == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a FrameLayout.
      return new ScoreFragmentMatchLibIntegralNewSubBinding((FrameLayout) rootView, llContent,
          placeholderView, rcvIntegral, rcvIntegralBottom, tvExplainDes, tvTitleDes);
    }
    // Example: with ll_content found but placeholderView absent, id holds R.id.placeholderView and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
