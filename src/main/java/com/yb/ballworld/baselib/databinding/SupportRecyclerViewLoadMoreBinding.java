/*
 * Binds a load-more footer whose views are inflated straight into a parent the caller supplies,
 * exposing its progress bar and message text. inflate adds the layout's views to that parent and
 * then binds the parent itself, so getRoot returns the parent rather than a root from this layout.
 * bind checks progress_bar and then tv_load_more_message, and throws naming the first one it
 * cannot find.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class SupportRecyclerViewLoadMoreBinding implements ViewBinding {
  /**
   * This is typed as plain View because it is whatever view was passed to bind, which from inflate
   * is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoadMoreMessage;

  private SupportRecyclerViewLoadMoreBinding(@NonNull View rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvLoadMoreMessage) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvLoadMoreMessage = tvLoadMoreMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportRecyclerViewLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_load_more_message;
      TextView tvLoadMoreMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMoreMessage == null) {
        break missingId;
      }

      return new SupportRecyclerViewLoadMoreBinding(rootView, progressBar, tvLoadMoreMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SupportRecyclerViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are added to it; this check gives a named
    // error instead of a failure later on.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so bind below searches parent for
    // the footer's views.
    inflater.inflate(R.layout.support_recycler_view_load_more, parent);
    // The returned binding's root is parent itself, not a separate footer view.
    return bind(parent);
  }
}
