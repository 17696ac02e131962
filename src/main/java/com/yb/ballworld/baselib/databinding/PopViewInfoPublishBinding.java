/*
 * Gives typed access to the views of the pop_view_info_publish layout: a LinearLayout root holding
 * three ImageViews and three RelativeLayout containers. inflate builds the tree and passes its
 * root to bind. bind looks the views up in a fixed order: the three icons first, then the three
 * containers. It either returns a binding with all six set or throws naming the first one that is
 * absent. Because every field is final and non-null, code using a binding needs no null checks on
 * these views.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class PopViewInfoPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconInfoAv;

  @NonNull
  public final ImageView ivIconInfoImgTxt;

  @NonNull
  public final ImageView ivIconInfoOther;

  @NonNull
  public final RelativeLayout rlPublishArticle;

  @NonNull
  public final RelativeLayout rlPublishAv;

  @NonNull
  public final RelativeLayout rlPublishNoCheck;

  private PopViewInfoPublishBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconInfoAv, @NonNull ImageView ivIconInfoImgTxt,
      @NonNull ImageView ivIconInfoOther, @NonNull RelativeLayout rlPublishArticle,
      @NonNull RelativeLayout rlPublishAv, @NonNull RelativeLayout rlPublishNoCheck) {
    this.rootView = rootView;
    this.ivIconInfoAv = ivIconInfoAv;
    this.ivIconInfoImgTxt = ivIconInfoImgTxt;
    this.ivIconInfoOther = ivIconInfoOther;
    this.rlPublishArticle = rlPublishArticle;
    this.rlPublishAv = rlPublishAv;
    this.rlPublishNoCheck = rlPublishNoCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopViewInfoPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopViewInfoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below, so the parent
    // is used here only for layout params.
    View root = inflater.inflate(R.layout.pop_view_info_publish, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopViewInfoPublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failing lookup breaks out of this block with id still holding the id it searched for.
    // For example, if all three icons are found but rl_publish_av is missing, the error names
    // rl_publish_av and rl_publish_no_check is never searched.
    missingId: {
      id = R.id.iv_icon_info_av;
      ImageView ivIconInfoAv = ViewBindings.findChildViewById(rootView, id);
      if (ivIconInfoAv == null) {
        break missingId;
      }

      id = R.id.iv_icon_info_img_txt;
      ImageView ivIconInfoImgTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivIconInfoImgTxt == null) {
        break missingId;
      }

      id = R.id.iv_icon_info_other;
      ImageView ivIconInfoOther = ViewBindings.findChildViewById(rootView, id);
      if (ivIconInfoOther == null) {
        break missingId;
      }

      // The containers are searched only after all three icons have been found, so a layout
      // missing both an icon and a container reports the icon.
      id = R.id.rl_publish_article;
      RelativeLayout rlPublishArticle = ViewBindings.findChildViewById(rootView, id);
      if (rlPublishArticle == null) {
        break missingId;
      }

      id = R.id.rl_publish_av;
      RelativeLayout rlPublishAv = ViewBindings.findChildViewById(rootView, id);
      if (rlPublishAv == null) {
        break missingId;
      }

      id = R.id.rl_publish_no_check;
      RelativeLayout rlPublishNoCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlPublishNoCheck == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws a ClassCastException for any other root
      // type.
      return new PopViewInfoPublishBinding((LinearLayout) rootView, ivIconInfoAv, ivIconInfoImgTxt,
          ivIconInfoOther, rlPublishArticle, rlPublishAv, rlPublishNoCheck);
    }
    // Turns the failed numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
