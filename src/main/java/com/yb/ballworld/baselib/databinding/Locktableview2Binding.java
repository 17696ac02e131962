/*
 * Binds the locktableview2 layout to a LinearLayout root and six typed children: two
 * LinearLayouts, two CustomHorizontalScrollViews, a TextView and a RecyclerView. inflate creates
 * the tree from R.layout.locktableview2 and forwards it to bind. bind resolves the six children by
 * id and only then calls the private constructor, so no partially filled instance can be made.
 * getRoot returns the same root view that bind received.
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

public final class Locktableview2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lockHeadView;

  @NonNull
  public final CustomHorizontalScrollView lockHeadViewScrollView;

  @NonNull
  public final TextView lockHeadViewText;

  @NonNull
  public final RecyclerView tableScrollView;

  @NonNull
  public final LinearLayout unLockHeadView;

  @NonNull
  public final CustomHorizontalScrollView unlockHeadViewScrollView;

  /**
   * Private so the only way in is bind, which guarantees every argument was found.
   */
  private Locktableview2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lockHeadView,
      @NonNull CustomHorizontalScrollView lockHeadViewScrollView,
      @NonNull TextView lockHeadViewText, @NonNull RecyclerView tableScrollView,
      @NonNull LinearLayout unLockHeadView,
      @NonNull CustomHorizontalScrollView unlockHeadViewScrollView) {
    this.rootView = rootView;
    this.lockHeadView = lockHeadView;
    this.lockHeadViewScrollView = lockHeadViewScrollView;
    this.lockHeadViewText = lockHeadViewText;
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
  public static Locktableview2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Locktableview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than parent. Attaching is done
    // separately below, so bind always receives the root whichever flag is passed.
    View root = inflater.inflate(R.layout.locktableview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Locktableview2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup overwrites id before searching, so breaking out of this block leaves id naming
    // the view that was not found. For example, a missing table_scrollView leaves id at
    // R.id.table_scrollView after the first three lookups succeeded.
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

      return new Locktableview2Binding((LinearLayout) rootView, lockHeadView,
          lockHeadViewScrollView, lockHeadViewText, tableScrollView, unLockHeadView,
          unlockHeadViewScrollView);
    }
    // Resolves the numeric id to its full resource name for the message. This line is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
