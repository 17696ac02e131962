/*
 * Binds the score_top_match_lib_detail layout, whose root is a LinearLayout, to ten typed view
 * fields. inflate creates the layout detached, adds it to a parent when asked, and passes the root
 * to bind. bind looks up nine of the fields as children by ID in declaration order and throws a
 * NullPointerException naming the first missing ID. llMatchLibDetailTopRoot is taken from the root
 * itself rather than searched for, so it and getRoot return the same LinearLayout.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.common.widget.STCircleImageView;
import com.yb.ballworld.score.R;

public final class ScoreTopMatchLibDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMatchLibAttentionIcon;

  /**
   * Must be an STCircleImageView or a subclass in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final STCircleImageView ivMatchLibDetailIcon;

  @NonNull
  public final LinearLayout llMatchLibAttention;

  /**
   * Refers to the same LinearLayout as rootView and getRoot, not to a separate child.
   */
  @NonNull
  public final LinearLayout llMatchLibDetailTopRoot;

  @NonNull
  public final TextView tvMatchLibAttentionText;

  @NonNull
  public final TextView tvMatchLibDetailCnName;

  @NonNull
  public final TextView tvMatchLibDetailEnName;

  @NonNull
  public final TextView tvMatchLibDetailPlayerNum;

  @NonNull
  public final TextView tvMatchLibDetailTeamNum;

  @NonNull
  public final TextView tvMatchLibDetailWorth;

  /**
   * Private. bind passes rootView twice: once as the root and once as llMatchLibDetailTopRoot.
   */
  private ScoreTopMatchLibDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMatchLibAttentionIcon, @NonNull STCircleImageView ivMatchLibDetailIcon,
      @NonNull LinearLayout llMatchLibAttention, @NonNull LinearLayout llMatchLibDetailTopRoot,
      @NonNull TextView tvMatchLibAttentionText, @NonNull TextView tvMatchLibDetailCnName,
      @NonNull TextView tvMatchLibDetailEnName, @NonNull TextView tvMatchLibDetailPlayerNum,
      @NonNull TextView tvMatchLibDetailTeamNum, @NonNull TextView tvMatchLibDetailWorth) {
    this.rootView = rootView;
    this.ivMatchLibAttentionIcon = ivMatchLibAttentionIcon;
    this.ivMatchLibDetailIcon = ivMatchLibDetailIcon;
    this.llMatchLibAttention = llMatchLibAttention;
    this.llMatchLibDetailTopRoot = llMatchLibDetailTopRoot;
    this.tvMatchLibAttentionText = tvMatchLibAttentionText;
    this.tvMatchLibDetailCnName = tvMatchLibDetailCnName;
    this.tvMatchLibDetailEnName = tvMatchLibDetailEnName;
    this.tvMatchLibDetailPlayerNum = tvMatchLibDetailPlayerNum;
    this.tvMatchLibDetailTeamNum = tvMatchLibDetailTeamNum;
    this.tvMatchLibDetailWorth = tvMatchLibDetailWorth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreTopMatchLibDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreTopMatchLibDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself. The parent, if any, only
    // supplies layout parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.score_top_match_lib_detail, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreTopMatchLibDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, the code below this labeled block can
    // report which view was missing.
    missingId: {
      id = R.id.iv_match_lib_attention_icon;
      // findChildViewById returns null when no descendant has this ID, which triggers the break. A
      // match of another class fails the cast instead.
      ImageView ivMatchLibAttentionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchLibAttentionIcon == null) {
        break missingId;
      }

      id = R.id.iv_match_lib_detail_icon;
      STCircleImageView ivMatchLibDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchLibDetailIcon == null) {
        break missingId;
      }

      id = R.id.ll_match_lib_attention;
      LinearLayout llMatchLibAttention = ViewBindings.findChildViewById(rootView, id);
      if (llMatchLibAttention == null) {
        break missingId;
      }

      // No lookup and no id update happen here: the root is assigned directly, so this step cannot
      // break out. If a later lookup fails, id holds that later ID, not the root's. A root that is
      // not a LinearLayout throws ClassCastException at this cast, before the remaining lookups
      // run.
      LinearLayout llMatchLibDetailTopRoot = (LinearLayout) rootView;

      id = R.id.tv_match_lib_attention_text;
      TextView tvMatchLibAttentionText = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchLibAttentionText == null) {
        break missingId;
      }

      id = R.id.tv_match_lib_detail_cn_name;
      TextView tvMatchLibDetailCnName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchLibDetailCnName == null) {
        break missingId;
      }

      id = R.id.tv_match_lib_detail_en_name;
      TextView tvMatchLibDetailEnName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchLibDetailEnName == null) {
        break missingId;
      }

      id = R.id.tv_match_lib_detail_player_num;
      TextView tvMatchLibDetailPlayerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchLibDetailPlayerNum == null) {
        break missingId;
      }

      id = R.id.tv_match_lib_detail_team_num;
      TextView tvMatchLibDetailTeamNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchLibDetailTeamNum == null) {
        break missingId;
      }

      id = R.id.tv_match_lib_detail_worth;
      TextView tvMatchLibDetailWorth = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchLibDetailWorth == null) {
        break missingId;
      }

      // Reached only after the nine lookups succeed. The root cast repeats the one made above, so
      // it cannot fail here.
      return new ScoreTopMatchLibDetailBinding((LinearLayout) rootView, ivMatchLibAttentionIcon,
          ivMatchLibDetailIcon, llMatchLibAttention, llMatchLibDetailTopRoot, tvMatchLibAttentionText,
          tvMatchLibDetailCnName, tvMatchLibDetailEnName, tvMatchLibDetailPlayerNum,
          tvMatchLibDetailTeamNum, tvMatchLibDetailWorth);
    }
    // Turns the failed integer ID into its resource name, so the message names the view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
