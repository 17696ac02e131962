/*
 * Binds the locktablecontentview2 layout, exposing its LinearLayout root as final fields along
 * with two RecyclerViews, a CustomHorizontalScrollView, an inner LinearLayout and a TextView.
 * Callers either call inflate, which creates the tree from the layout resource and then calls
 * bind, or call bind on a tree they already hold. On both paths bind must find all five children
 * before an instance exists, so every field is non-null once construction succeeds.
 */
package com.yb.ballworld.baselib.databinding;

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

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.locktableview2.CustomHorizontalScrollView;

public final class Locktablecontentview2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lockRecyclerview;

  @NonNull
  public final CustomHorizontalScrollView lockScrollViewParent;

  @NonNull
  public final RecyclerView mainRecyclerview;

  @NonNull
  public final LinearLayout parentLinear;

  @NonNull
  public final TextView tvBottomWord;

  private Locktablecontentview2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lockRecyclerview,
      @NonNull CustomHorizontalScrollView lockScrollViewParent,
      @NonNull RecyclerView mainRecyclerview, @NonNull LinearLayout parentLinear,
      @NonNull TextView tvBottomWord) {
    this.rootView = rootView;
    this.lockRecyclerview = lockRecyclerview;
    this.lockScrollViewParent = lockScrollViewParent;
    this.mainRecyclerview = mainRecyclerview;
    this.parentLinear = parentLinear;
    this.tvBottomWord = tvBottomWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Locktablecontentview2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root is left detached
    // and gets no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Locktablecontentview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.locktablecontentview2, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it. The root is
    // added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Locktablecontentview2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in field order. The first null leaves id on that view's id, so the exception
    // names only that one even when later views are also absent.
    missingId: {
      id = R.id.lock_recyclerview;
      RecyclerView lockRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (lockRecyclerview == null) {
        break missingId;
      }

      id = R.id.lockScrollView_parent;
      CustomHorizontalScrollView lockScrollViewParent = ViewBindings.findChildViewById(rootView, id);
      if (lockScrollViewParent == null) {
        break missingId;
      }

      id = R.id.main_recyclerview;
      RecyclerView mainRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerview == null) {
        break missingId;
      }

      id = R.id.parent_linear;
      LinearLayout parentLinear = ViewBindings.findChildViewById(rootView, id);
      if (parentLinear == null) {
        break missingId;
      }

      id = R.id.tv_bottomWord;
      TextView tvBottomWord = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomWord == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view message.
      return new Locktablecontentview2Binding((LinearLayout) rootView, lockRecyclerview,
          lockScrollViewParent, mainRecyclerview, parentLinear, tvBottomWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
