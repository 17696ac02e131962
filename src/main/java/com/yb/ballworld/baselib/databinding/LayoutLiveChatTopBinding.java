/*
 * Holds typed, non-null references to the children of the layout_live_chat_top resource. The tree
 * is inflated by either inflate overload, or supplied by the caller, and is then passed through
 * bind. bind fetches each required child by ID in declaration order and throws on the first one
 * missing, so a built instance never holds a null field. The root LinearLayout also fills
 * llHostContainer, and all fields are final once the private constructor runs.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class LayoutLiveChatTopBinding implements ViewBinding {
  /**
   * Returned by getRoot and also held in llHostContainer, since both refer to the one root view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivBarrageLeft;

  @NonNull
  public final ImageView ivBarrageMid;

  @NonNull
  public final ImageView ivBarrageRight;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivHorn;

  @NonNull
  public final ImageView ivText;

  /**
   * Set by casting the root in bind, not by ID, so it cannot be missing.
   */
  @NonNull
  public final LinearLayout llHostContainer;

  @NonNull
  public final LinearLayout llImgBarrage;

  @NonNull
  public final RelativeLayout rlTextColor;

  @NonNull
  public final RecyclerView rvTextColor;

  @NonNull
  public final TextView tvBarrage;

  @NonNull
  public final TextView tvBarrageLevel;

  @NonNull
  public final TextView tvBarrageName;

  @NonNull
  public final TextView tvHornShow;

  /**
   * Plain View like the dividers, so bind only requires that some view carries this ID.
   */
  @NonNull
  public final View vBarrage;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private LayoutLiveChatTopBinding(@NonNull LinearLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull ImageView ivBarrageLeft, @NonNull ImageView ivBarrageMid,
      @NonNull ImageView ivBarrageRight, @NonNull ImageView ivColor, @NonNull ImageView ivHorn,
      @NonNull ImageView ivText, @NonNull LinearLayout llHostContainer,
      @NonNull LinearLayout llImgBarrage, @NonNull RelativeLayout rlTextColor,
      @NonNull RecyclerView rvTextColor, @NonNull TextView tvBarrage,
      @NonNull TextView tvBarrageLevel, @NonNull TextView tvBarrageName,
      @NonNull TextView tvHornShow, @NonNull View vBarrage) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivBarrageLeft = ivBarrageLeft;
    this.ivBarrageMid = ivBarrageMid;
    this.ivBarrageRight = ivBarrageRight;
    this.ivColor = ivColor;
    this.ivHorn = ivHorn;
    this.ivText = ivText;
    this.llHostContainer = llHostContainer;
    this.llImgBarrage = llImgBarrage;
    this.rlTextColor = rlTextColor;
    this.rvTextColor = rvTextColor;
    this.tvBarrage = tvBarrage;
    this.tvBarrageLevel = tvBarrageLevel;
    this.tvBarrageName = tvBarrageName;
    this.tvHornShow = tvHornShow;
    this.vBarrage = vBarrage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveChatTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveChatTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the explicit addView below is the only attachment, while parent
    // still informs the root's layout params.
    View root = inflater.inflate(R.layout.layout_live_chat_top, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveChatTopBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still identifies the view that failed.
    int id;
    // A failed lookup breaks out of this block to the throw; the return is reached only if all
    // sixteen ID lookups succeed.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivBarrageLeft;
      ImageView ivBarrageLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBarrageLeft == null) {
        break missingId;
      }

      id = R.id.ivBarrageMid;
      ImageView ivBarrageMid = ViewBindings.findChildViewById(rootView, id);
      if (ivBarrageMid == null) {
        break missingId;
      }

      id = R.id.ivBarrageRight;
      ImageView ivBarrageRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBarrageRight == null) {
        break missingId;
      }

      id = R.id.ivColor;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.ivHorn;
      ImageView ivHorn = ViewBindings.findChildViewById(rootView, id);
      if (ivHorn == null) {
        break missingId;
      }

      id = R.id.ivText;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so id is not updated and there is no null
      // check.
      LinearLayout llHostContainer = (LinearLayout) rootView;

      id = R.id.llImgBarrage;
      LinearLayout llImgBarrage = ViewBindings.findChildViewById(rootView, id);
      if (llImgBarrage == null) {
        break missingId;
      }

      id = R.id.rlTextColor;
      RelativeLayout rlTextColor = ViewBindings.findChildViewById(rootView, id);
      if (rlTextColor == null) {
        break missingId;
      }

      id = R.id.rvTextColor;
      RecyclerView rvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTextColor == null) {
        break missingId;
      }

      id = R.id.tvBarrage;
      TextView tvBarrage = ViewBindings.findChildViewById(rootView, id);
      if (tvBarrage == null) {
        break missingId;
      }

      id = R.id.tvBarrageLevel;
      TextView tvBarrageLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBarrageLevel == null) {
        break missingId;
      }

      id = R.id.tvBarrageName;
      TextView tvBarrageName = ViewBindings.findChildViewById(rootView, id);
      if (tvBarrageName == null) {
        break missingId;
      }

      id = R.id.tvHornShow;
      TextView tvHornShow = ViewBindings.findChildViewById(rootView, id);
      if (tvHornShow == null) {
        break missingId;
      }

      id = R.id.vBarrage;
      View vBarrage = ViewBindings.findChildViewById(rootView, id);
      if (vBarrage == null) {
        break missingId;
      }

      // The root is cast once more for the private rootView field, so it and llHostContainer share
      // one object.
      return new LayoutLiveChatTopBinding((LinearLayout) rootView, divider1, divider2, ivBarrageLeft,
          ivBarrageMid, ivBarrageRight, ivColor, ivHorn, ivText, llHostContainer, llImgBarrage,
          rlTextColor, rvTextColor, tvBarrage, tvBarrageLevel, tvBarrageName, tvHornShow, vBarrage);
    }
    // Turns the failed numeric ID into its resource name. For example, with vBarrage absent, id is
    // R.id.vBarrage and the name ends in id/vBarrage.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
