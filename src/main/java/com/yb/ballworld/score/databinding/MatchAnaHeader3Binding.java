/*
 * Holds the inflated match_ana_header_3 layout, a RelativeLayout root with one required
 * SelectorView, selectorSameTeam. The inflate overloads build the view tree and hand it to bind,
 * which also works on a view inflated elsewhere. bind either returns a fully populated instance or
 * throws.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.common.widget.SelectorView;
import com.yb.ballworld.score.R;

public final class MatchAnaHeader3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SelectorView selectorSameTeam;

  private MatchAnaHeader3Binding(@NonNull RelativeLayout rootView,
      @NonNull SelectorView selectorSameTeam) {
    this.rootView = rootView;
    this.selectorSameTeam = selectorSameTeam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchAnaHeader3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchAnaHeader3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_ana_header_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchAnaHeader3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selector_same_team;
      SelectorView selectorSameTeam = ViewBindings.findChildViewById(rootView, id);
      if (selectorSameTeam == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, even when
      // the child lookup succeeded.
      return new MatchAnaHeader3Binding((RelativeLayout) rootView, selectorSameTeam);
    }
    // This is reached only through the break above, so id is selector_same_team here and the
    // exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
