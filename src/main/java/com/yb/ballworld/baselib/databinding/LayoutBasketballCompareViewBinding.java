/*
 * Binds the layout_basketball_compare_view layout, a LinearLayout root with a title, left and
 * right LinearLayout containers, left and right value TextViews, and two further TextViews named
 * vLeft and vRight. Both inflate overloads end in bind, which resolves all seven children by id
 * before building the binding. No field can be null after construction, because bind throws before
 * calling the constructor if any lookup fails.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class LayoutBasketballCompareViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final TextView tvLeftValue;

  @NonNull
  public final TextView tvRightValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a TextView, so the view with id v_left in the layout must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView vLeft;

  @NonNull
  public final TextView vRight;

  /**
   * Arguments are matched by position, and five of them are TextViews, so the order here and in
   * bind's constructor call must stay aligned.
   */
  private LayoutBasketballCompareViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutRight,
      @NonNull TextView tvLeftValue, @NonNull TextView tvRightValue, @NonNull TextView tvTitle,
      @NonNull TextView vLeft, @NonNull TextView vRight) {
    this.rootView = rootView;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.tvLeftValue = tvLeftValue;
    this.tvRightValue = tvRightValue;
    this.tvTitle = tvTitle;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBasketballCompareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, so the root gets no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasketballCompareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done manually and needs a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_basketball_compare_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBasketballCompareViewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out to the error below.
    int id;
    // Lookups go layout_left, layout_right, tv_left_value, tv_right_value, tv_title, v_left,
    // v_right. If tv_title is the first missing child, the four views before it were found but are
    // discarded, and the exception names tv_title.
    missingId: {
      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.tv_left_value;
      TextView tvLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftValue == null) {
        break missingId;
      }

      id = R.id.tv_right_value;
      TextView tvRightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRightValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_left;
      // The found view is cast to TextView on assignment, so a different view class under this id
      // throws ClassCastException rather than the missing-view exception.
      TextView vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      TextView vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // The root cast requires the layout to have a LinearLayout at its top.
      return new LayoutBasketballCompareViewBinding((LinearLayout) rootView, layoutLeft,
          layoutRight, tvLeftValue, tvRightValue, tvTitle, vLeft, vRight);
    }
    // id still holds the child whose lookup returned null, so getResourceName reports that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
