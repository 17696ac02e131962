/*
 * Binds the dialog_football_person_info_detail layout to typed, final view references for a
 * person-detail dialog. inflate creates the tree from that layout and delegates to bind. bind
 * resolves each required child in a fixed order and then calls the private constructor. It checks
 * the same ids as the person-info binding but has no rl_get_score_container lookup, so the two
 * layouts can differ in that view without breaking this class.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.STCircleImageView;

public final class DialogFootballPersonInfoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STCircleImageView civFootballPersonHeadPic;

  @NonNull
  public final ImageView ivCountryLogo;

  @NonNull
  public final RelativeLayout rlHeaderLayout;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFootballTeamNum;

  @NonNull
  public final TextView tvGetScore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonalBodyInfo;

  @NonNull
  public final TextView tvPersonalData1;

  @NonNull
  public final TextView tvPersonalData1Des;

  @NonNull
  public final TextView tvPersonalData2;

  @NonNull
  public final TextView tvPersonalData2Des;

  @NonNull
  public final TextView tvScoreDes;

  /**
   * Reachable only from bind, which guarantees that every argument is a non-null view found in the
   * same tree.
   */
  private DialogFootballPersonInfoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull STCircleImageView civFootballPersonHeadPic, @NonNull ImageView ivCountryLogo,
      @NonNull RelativeLayout rlHeaderLayout, @NonNull TextView tvClose,
      @NonNull TextView tvCountry, @NonNull TextView tvFootballTeamNum, @NonNull TextView tvGetScore,
      @NonNull TextView tvName, @NonNull TextView tvPersonalBodyInfo,
      @NonNull TextView tvPersonalData1, @NonNull TextView tvPersonalData1Des,
      @NonNull TextView tvPersonalData2, @NonNull TextView tvPersonalData2Des,
      @NonNull TextView tvScoreDes) {
    this.rootView = rootView;
    this.civFootballPersonHeadPic = civFootballPersonHeadPic;
    this.ivCountryLogo = ivCountryLogo;
    this.rlHeaderLayout = rlHeaderLayout;
    this.tvClose = tvClose;
    this.tvCountry = tvCountry;
    this.tvFootballTeamNum = tvFootballTeamNum;
    this.tvGetScore = tvGetScore;
    this.tvName = tvName;
    this.tvPersonalBodyInfo = tvPersonalBodyInfo;
    this.tvPersonalData1 = tvPersonalData1;
    this.tvPersonalData1Des = tvPersonalData1Des;
    this.tvPersonalData2 = tvPersonalData2;
    this.tvPersonalData2Des = tvPersonalData2Des;
    this.tvScoreDes = tvScoreDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFootballPersonInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFootballPersonInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value; the parent,
    // when present, only provides layout params.
    View root = inflater.inflate(R.layout.dialog_football_person_info_detail, parent, false);
    // Calling this with attachToParent true and a null parent fails on addView, so both must be
    // supplied together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFootballPersonInfoDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report exactly which id was missing.
    int id;
    // Lookups run in sequence and stop at the first missing view; later ids are not checked once
    // one fails.
    missingId: {
      id = R.id.civFootballPersonHeadPic;
      // Only the descendants of rootView are searched; a view of the wrong class under this id
      // fails with ClassCastException at this assignment.
      STCircleImageView civFootballPersonHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (civFootballPersonHeadPic == null) {
        break missingId;
      }

      id = R.id.iv_country_logo;
      ImageView ivCountryLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryLogo == null) {
        break missingId;
      }

      id = R.id.rlHeaderLayout;
      RelativeLayout rlHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderLayout == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_football_team_num;
      TextView tvFootballTeamNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFootballTeamNum == null) {
        break missingId;
      }

      id = R.id.tv_get_score;
      TextView tvGetScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGetScore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_personal_body_info;
      TextView tvPersonalBodyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalBodyInfo == null) {
        break missingId;
      }

      id = R.id.tv_personal_data1;
      TextView tvPersonalData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalData1 == null) {
        break missingId;
      }

      id = R.id.tv_personal_data1_des;
      TextView tvPersonalData1Des = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalData1Des == null) {
        break missingId;
      }

      id = R.id.tv_personal_data2;
      TextView tvPersonalData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalData2 == null) {
        break missingId;
      }

      id = R.id.tv_personal_data2_des;
      TextView tvPersonalData2Des = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalData2Des == null) {
        break missingId;
      }

      id = R.id.tv_score_des;
      TextView tvScoreDes = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDes == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's top element to be that type,
      // independent of the child checks above.
      return new DialogFootballPersonInfoDetailBinding((LinearLayout) rootView,
          civFootballPersonHeadPic, ivCountryLogo, rlHeaderLayout, tvClose, tvCountry,
          tvFootballTeamNum, tvGetScore, tvName, tvPersonalBodyInfo, tvPersonalData1,
          tvPersonalData1Des, tvPersonalData2, tvPersonalData2Des, tvScoreDes);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message names the
    // view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown on purpose, so binding never produces an object with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
