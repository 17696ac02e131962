/*
 * Gives typed access to the six required child views of the fragment_match_search_history_layout
 * layout, whose root is a LinearLayout. inflate builds the layout and hands its root to bind; bind
 * looks up each child by ID in a fixed order and either builds the instance or throws
 * NullPointerException naming the first ID it could not find.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.score.R;

public final class FragmentMatchSearchHistoryLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClearHistory;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final TextView tvHotSearch;

  /**
   * Only bind calls this, after checking every view for null.
   */
  private FragmentMatchSearchHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClearHistory, @NonNull LinearLayout llHistory,
      @NonNull PlaceholderView placeholder, @NonNull RecyclerView rvHistory,
      @NonNull RecyclerView rvHot, @NonNull TextView tvHotSearch) {
    this.rootView = rootView;
    this.llClearHistory = llClearHistory;
    this.llHistory = llHistory;
    this.placeholder = placeholder;
    this.rvHistory = rvHistory;
    this.rvHot = rvHot;
    this.tvHotSearch = tvHotSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchSearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchSearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own top view; the parent only supplies
    // LayoutParams, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_match_search_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchSearchHistoryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this block with id left on the missing ID, skipping the
    // constructor below.
    missingId: {
      id = R.id.llClearHistory;
      LinearLayout llClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (llClearHistory == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rvHot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.tvHotSearch;
      TextView tvHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSearch == null) {
        break missingId;
      }

      return new FragmentMatchSearchHistoryLayoutBinding((LinearLayout) rootView, llClearHistory,
          llHistory, placeholder, rvHistory, rvHot, tvHotSearch);
    }
    // Turns the numeric ID into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
