/*
 * Wraps the match_ana_header_2 layout, a RelativeLayout root with two required children,
 * selectorSameTeam and switchNum. The inflate overloads inflate the layout and end in bind, and
 * bind can also take a view inflated elsewhere. bind looks each child up by id and throws if one
 * is absent, so any instance it returns holds non-null references.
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

import com.yb.ballworld.common.widget.Selector;
import com.yb.ballworld.common.widget.SelectorView;
import com.yb.ballworld.score.R;

public final class MatchAnaHeader2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SelectorView selectorSameTeam;

  @NonNull
  public final Selector switchNum;

  private MatchAnaHeader2Binding(@NonNull RelativeLayout rootView,
      @NonNull SelectorView selectorSameTeam, @NonNull Selector switchNum) {
    this.rootView = rootView;
    this.selectorSameTeam = selectorSameTeam;
    this.switchNum = switchNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchAnaHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchAnaHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // by hand below, so a true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.match_ana_header_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchAnaHeader2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selector_same_team;
      SelectorView selectorSameTeam = ViewBindings.findChildViewById(rootView, id);
      if (selectorSameTeam == null) {
        break missingId;
      }

      id = R.id.switch_num;
      Selector switchNum = ViewBindings.findChildViewById(rootView, id);
      if (switchNum == null) {
        break missingId;
      }

      return new MatchAnaHeader2Binding((RelativeLayout) rootView, selectorSameTeam, switchNum);
    }
    // id still holds the last id tried, so the message names the first missing child in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
