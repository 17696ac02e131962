/*
 * Binds the locktableview3 layout to a LinearLayout root and eight typed children: two
 * LinearLayouts, two CustomHorizontalScrollViews, two TextViews, a NestedScrollView and a
 * RecyclerView. Control always ends in bind. The one-argument inflate delegates to the
 * three-argument one, which inflates the tree, optionally attaches the root and then calls bind.
 * bind checks the eight ids in declaration order and throws on the first one that is absent;
 * otherwise it calls the private constructor with every view found.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.locktableview2.CustomHorizontalScrollView;

public final class Locktableview3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lockHeadView;

  @NonNull
  public final CustomHorizontalScrollView lockHeadViewScrollView;

  @NonNull
  public final TextView lockHeadViewText;

  @NonNull
  public final TextView lockHeadViewText2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView tableScrollView;

  @NonNull
  public final LinearLayout unLockHeadView;

  @NonNull
  public final CustomHorizontalScrollView unlockHeadViewScrollView;

  private Locktableview3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lockHeadView,
      @NonNull CustomHorizontalScrollView lockHeadViewScrollView,
      @NonNull TextView lockHeadViewText, @NonNull TextView lockHeadViewText2,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView tableScrollView,
      @NonNull LinearLayout unLockHeadView,
      @NonNull CustomHorizontalScrollView unlockHeadViewScrollView) {
    this.rootView = rootView;
    this.lockHeadView = lockHeadView;
    this.lockHeadViewScrollView = lockHeadViewScrollView;
    this.lockHeadViewText = lockHeadViewText;
    this.lockHeadViewText2 = lockHeadViewText2;
    this.nestedScrollView = nestedScrollView;
    this.tableScrollView = tableScrollView;
    this.unLockHeadView = unLockHeadView;
    this.unlockHeadViewScrollView = unlockHeadViewScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Locktableview3Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent-derived layout params, so the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Locktableview3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because inflate would otherwise
    // return parent rather than the layout root, and bind would get the wrong root.
    View root = inflater.inflate(R.layout.locktableview3, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Locktableview3Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set.
    // Of the eight lookups, a missing nestedScrollView means five ids were checked and the
    // remaining three were not.
    missingId: {
      id = R.id.lockHeadView;
      LinearLayout lockHeadView = ViewBindings.findChildViewById(rootView, id);
      if (lockHeadView == null) {
        break missingId;
      }

      id = R.id.lockHeadView_ScrollView;
      CustomHorizontalScrollView lockHeadViewScrollView = ViewBindings.findChildViewById(rootView, id);
      if (lockHeadViewScrollView == null) {
        break missingId;
      }

      id = R.id.lockHeadView_Text;
      TextView lockHeadViewText = ViewBindings.findChildViewById(rootView, id);
      if (lockHeadViewText == null) {
        break missingId;
      }

      id = R.id.lockHeadView_Text2;
      TextView lockHeadViewText2 = ViewBindings.findChildViewById(rootView, id);
      if (lockHeadViewText2 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.table_scrollView;
      RecyclerView tableScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tableScrollView == null) {
        break missingId;
      }

      id = R.id.unLockHeadView;
      LinearLayout unLockHeadView = ViewBindings.findChildViewById(rootView, id);
      if (unLockHeadView == null) {
        break missingId;
      }

      id = R.id.unlockHeadView_ScrollView;
      CustomHorizontalScrollView unlockHeadViewScrollView = ViewBindings.findChildViewById(rootView, id);
      if (unlockHeadViewScrollView == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast, and the cast comes only after all
      // eight children are found.
      return new Locktableview3Binding((LinearLayout) rootView, lockHeadView,
          lockHeadViewScrollView, lockHeadViewText, lockHeadViewText2, nestedScrollView,
          tableScrollView, unLockHeadView, unlockHeadViewScrollView);
    }
    // Turns the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
