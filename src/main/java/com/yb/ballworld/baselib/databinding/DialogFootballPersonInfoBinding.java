/*
 * Holds direct references to the views of the dialog_football_person_info layout, so callers can
 * fill a person dialog without repeated lookups. An instance is obtained only through inflate or
 * bind. inflate builds the view tree and hands it to bind, which looks up every required child and
 * passes them all to the private constructor. Each reference is final and set once, so an instance
 * stays tied to the one tree it was bound from. If any lookup fails, binding throws instead of
 * returning a partly filled object.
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

public final class DialogFootballPersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STCircleImageView civFootballPersonHeadPic;

  @NonNull
  public final ImageView ivCountryLogo;

  @NonNull
  public final RelativeLayout rlGetScoreContainer;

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
   * Private so that only bind can build an instance, and only after every lookup has succeeded;
   * the arguments follow the order in which bind finds the views.
   */
  private DialogFootballPersonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull STCircleImageView civFootballPersonHeadPic, @NonNull ImageView ivCountryLogo,
      @NonNull RelativeLayout rlGetScoreContainer, @NonNull RelativeLayout rlHeaderLayout,
      @NonNull TextView tvClose, @NonNull TextView tvCountry, @NonNull TextView tvFootballTeamNum,
      @NonNull TextView tvGetScore, @NonNull TextView tvName, @NonNull TextView tvPersonalBodyInfo,
      @NonNull TextView tvPersonalData1, @NonNull TextView tvPersonalData1Des,
      @NonNull TextView tvPersonalData2, @NonNull TextView tvPersonalData2Des,
      @NonNull TextView tvScoreDes) {
    this.rootView = rootView;
    this.civFootballPersonHeadPic = civFootballPersonHeadPic;
    this.ivCountryLogo = ivCountryLogo;
    this.rlGetScoreContainer = rlGetScoreContainer;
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
  public static DialogFootballPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_ attributes take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFootballPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the returned view is the inflated
    // root rather than the parent; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_football_person_info, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFootballPersonInfoBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the first required view that
    // was not found.
    int id;
    // Every null lookup breaks out of this labeled block; leaving the block that way is the only
    // route to the exception below, while success returns from inside it.
    missingId: {
      id = R.id.civFootballPersonHeadPic;
      // findChildViewById searches below rootView, not rootView itself; the result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException.
      STCircleImageView civFootballPersonHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (civFootballPersonHeadPic == null) {
        break missingId;
      }

      id = R.id.iv_country_logo;
      ImageView ivCountryLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryLogo == null) {
        break missingId;
      }

      id = R.id.rl_get_score_container;
      RelativeLayout rlGetScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlGetScoreContainer == null) {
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

      // The root is cast to LinearLayout, so a tree with a different root type fails here even
      // when every child is present.
      return new DialogFootballPersonInfoBinding((LinearLayout) rootView, civFootballPersonHeadPic,
          ivCountryLogo, rlGetScoreContainer, rlHeaderLayout, tvClose, tvCountry,
          tvFootballTeamNum, tvGetScore, tvName, tvPersonalBodyInfo, tvPersonalData1,
          tvPersonalData1Des, tvPersonalData2, tvPersonalData2Des, tvScoreDes);
    }
    // Example: if tv_name is absent, id still equals R.id.tv_name, and getResourceName yields a
    // name in package:type/entry form ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a half-bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
