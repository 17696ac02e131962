/*
 * Binds the view_match_basketball_outs_footer layout, a LinearLayout root with three required
 * descendants: an empty-state container, its text and a footer view. inflate creates the tree, and
 * bind resolves layout_empty, tv_empty and vFoot in that order, throwing on the first one absent.
 * A returned binding therefore has all three fields set.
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

public final class ViewMatchBasketballOutsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Typed as plain View, so any widget class carrying the vFoot id satisfies bind. Callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View vFoot;

  private ViewMatchBasketballOutsFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEmpty, @NonNull TextView tvEmpty, @NonNull View vFoot) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.tvEmpty = tvEmpty;
    this.vFoot = vFoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchBasketballOutsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchBasketballOutsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the same attach rule as the other inflate methods: the parent supplies layout
    // parameters, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_match_basketball_outs_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchBasketballOutsFooterBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // tv_empty is found by searching the whole subtree below the root, not only inside
      // layoutEmpty. It therefore binds even if the layout moves it out of that container.
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.vFoot;
      View vFoot = ViewBindings.findChildViewById(rootView, id);
      if (vFoot == null) {
        break missingId;
      }

      return new ViewMatchBasketballOutsFooterBinding((LinearLayout) rootView, layoutEmpty, tvEmpty,
          vFoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
