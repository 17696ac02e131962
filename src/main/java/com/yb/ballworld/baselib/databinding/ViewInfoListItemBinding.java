/*
 * Wraps the view_info_list_item layout in a holder that exposes its LinearLayout root, the same
 * root again as baseLayout, and five descendants: an InfoFunctionView, a NineGridView, a
 * SingleImageView, a TextView and a UserInfoView. Both inflate overloads end in bind. bind casts
 * the root first, then looks up each child in turn, stopping at the first missing one and
 * reporting it by resource name.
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
import com.yb.ballworld.common.widget.multiview.NineGridView;
import com.yb.ballworld.information.widget.InfoFunctionView;
import com.yb.ballworld.information.widget.SingleImageView;
import com.yb.ballworld.information.widget.UserInfoView;

public final class ViewInfoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * baseLayout is not a separate child: bind assigns it the root view itself, so it and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final InfoFunctionView infoFunctionView;

  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final SingleImageView singleImageView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UserInfoView userInfoView;

  private ViewInfoListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseLayout, @NonNull InfoFunctionView infoFunctionView,
      @NonNull NineGridView nineGridView, @NonNull SingleImageView singleImageView,
      @NonNull TextView tvTitle, @NonNull UserInfoView userInfoView) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.infoFunctionView = infoFunctionView;
    this.nineGridView = nineGridView;
    this.singleImageView = singleImageView;
    this.tvTitle = tvTitle;
    this.userInfoView = userInfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the XML root are dropped and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value the layout root, not parent; attaching by hand
    // then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_info_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any child check runs.
      LinearLayout baseLayout = (LinearLayout) rootView;

      id = R.id.infoFunctionView;
      // Each lookup's result is cast to its declared widget type, so a view with the right id but
      // another class throws ClassCastException rather than taking the missing-view path.
      InfoFunctionView infoFunctionView = ViewBindings.findChildViewById(rootView, id);
      if (infoFunctionView == null) {
        break missingId;
      }

      id = R.id.nineGridView;
      NineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.singleImageView;
      SingleImageView singleImageView = ViewBindings.findChildViewById(rootView, id);
      if (singleImageView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userInfoView;
      UserInfoView userInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoView == null) {
        break missingId;
      }

      return new ViewInfoListItemBinding((LinearLayout) rootView, baseLayout, infoFunctionView,
          nineGridView, singleImageView, tvTitle, userInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
