/*
 * Binds the view_left_right_progress layout, a LinearLayout root holding a container, two
 * RelativeLayout bars, and three labels for a name and for the left and right rates. inflate
 * builds the tree and passes its root to bind. bind looks up the six children in a fixed order and
 * builds the binding only when all of them exist. The fields then stay fixed for the binding's
 * life.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

public final class ViewLeftRightProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContains;

  @NonNull
  public final RelativeLayout tvAceBarBg;

  @NonNull
  public final RelativeLayout tvAceBarBgTop;

  @NonNull
  public final TextView tvLeftRate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRightRate;

  private ViewLeftRightProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContains, @NonNull RelativeLayout tvAceBarBg,
      @NonNull RelativeLayout tvAceBarBgTop, @NonNull TextView tvLeftRate, @NonNull TextView tvName,
      @NonNull TextView tvRightRate) {
    this.rootView = rootView;
    this.llContains = llContains;
    this.tvAceBarBg = tvAceBarBg;
    this.tvAceBarBgTop = tvAceBarBgTop;
    this.tvLeftRate = tvLeftRate;
    this.tvName = tvName;
    this.tvRightRate = tvRightRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeftRightProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeftRightProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens in the next step so that
    // bind gets the new root, not the parent. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_left_right_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeftRightProgressBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      id = R.id.ll_contains;
      LinearLayout llContains = ViewBindings.findChildViewById(rootView, id);
      if (llContains == null) {
        break missingId;
      }

      // Example: if the layout drops tv_aceBarBg, ll_contains is found first, then id is set to
      // R.id.tv_aceBarBg. The lookup returns null and control jumps past the return, so the
      // message names tv_aceBarBg, and tv_aceBarBgTop onward are never searched.
      id = R.id.tv_aceBarBg;
      RelativeLayout tvAceBarBg = ViewBindings.findChildViewById(rootView, id);
      if (tvAceBarBg == null) {
        break missingId;
      }

      id = R.id.tv_aceBarBgTop;
      RelativeLayout tvAceBarBgTop = ViewBindings.findChildViewById(rootView, id);
      if (tvAceBarBgTop == null) {
        break missingId;
      }

      id = R.id.tv_left_rate;
      TextView tvLeftRate = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftRate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right_rate;
      TextView tvRightRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRate == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout. A root of another type throws ClassCastException
      // here even if all six children were found.
      return new ViewLeftRightProgressBinding((LinearLayout) rootView, llContains, tvAceBarBg,
          tvAceBarBgTop, tvLeftRate, tvName, tvRightRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
