/*
 * Binds the item_match_lib_group_outside layout with the same ten view ids and types as the
 * item_match_lib_group binding, under a ConstraintLayout root. The inflate overloads create the
 * tree and delegate to bind. bind resolves every required child in a fixed order before building
 * the object, so a returned binding always has all public fields populated. A missing child makes
 * bind throw instead of returning.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class ItemMatchLibGroupOutsideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ConstraintLayout clEsport;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final RelativeLayout rlMatch;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvMatchNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemMatchLibGroupOutsideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImage, @NonNull ConstraintLayout clEsport,
      @NonNull ImageView ivAvator, @NonNull ImageView ivLogo, @NonNull ImageView ivSelector,
      @NonNull RelativeLayout rlMatch, @NonNull TextView titleText, @NonNull TextView tvMatchNum,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.clEsport = clEsport;
    this.ivAvator = ivAvator;
    this.ivLogo = ivLogo;
    this.ivSelector = ivSelector;
    this.rlMatch = rlMatch;
    this.titleText = titleText;
    this.tvMatchNum = tvMatchNum;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchLibGroupOutsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchLibGroupOutsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters for the root. Attachment
    // happens through the explicit addView below when attachToParent is true. A null parent from
    // the short overload leaves the root's layout attributes unmatched to any parent.
    View root = inflater.inflate(R.layout.item_match_lib_group_outside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchLibGroupOutsideBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared failure exit: any lookup that returns null breaks
    // straight to the code after the block with id still naming that view. The first absent id in
    // the sequence is the one reported, so reordering these lookups changes which view the message
    // names when several are missing.
    missingId: {
      id = R.id.arrow_image;
      // The lookup covers descendants of rootView and skips the root itself, and the result is
      // typed by the local variable it is assigned to.
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.cl_esport;
      ConstraintLayout clEsport = ViewBindings.findChildViewById(rootView, id);
      if (clEsport == null) {
        break missingId;
      }

      id = R.id.iv_avator;
      ImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_selector;
      ImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.rl_match;
      RelativeLayout rlMatch = ViewBindings.findChildViewById(rootView, id);
      if (rlMatch == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_match_num;
      TextView tvMatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reaching this point means every one of the ten lookups returned a view. The cast then
      // requires the top element of the layout to be a ConstraintLayout, or a ClassCastException
      // is thrown here.
      return new ItemMatchLibGroupOutsideBinding((ConstraintLayout) rootView, arrowImage,
          clEsport, ivAvator, ivLogo, ivSelector, rlMatch, titleText, tvMatchNum, tvName,
          tvTime);
    }
    // The numeric id is converted to its resource name so the exception message says which view
    // the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
