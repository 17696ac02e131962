/*
 * Holds typed references into the view_info_list_zone_item layout: the LinearLayout root, that
 * root again as baseLayout, and the five descendants InfoFunctionView, NineGridView,
 * SingleImageView, tvTitle and UserInfoView. Its fields and lookups mirror
 * ViewInfoListItemBinding, and only the inflated layout resource differs, so this layout must
 * provide the same ids and widget types. bind resolves the children in order and throws on the
 * first one that is absent.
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

public final class ViewInfoListZoneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns this the root itself, so baseLayout is the same object getRoot() returns; no
   * child lookup backs it.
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

  private ViewInfoListZoneItemBinding(@NonNull LinearLayout rootView,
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
  public static ViewInfoListZoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoListZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root; the explicit addView
    // that follows dereferences parent, which must then be non-null.
    View root = inflater.inflate(R.layout.view_info_list_zone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoListZoneItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // This cast precedes every lookup and is the first type check on the root; the cast in the
      // return statement repeats it on the same object.
      LinearLayout baseLayout = (LinearLayout) rootView;

      id = R.id.infoFunctionView;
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

      // Every lookup has succeeded by this point; a missing id skips this return and falls through
      // to the exception below.
      return new ViewInfoListZoneItemBinding((LinearLayout) rootView, baseLayout, infoFunctionView,
          nineGridView, singleImageView, tvTitle, userInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
