/*
 * Binds the dialog_football_coach_info layout, the largest of these bindings: inflate builds the
 * view tree and bind pulls fifteen required child views out of it, an STCircleImageView, two
 * ImageViews, a RelativeLayout and eleven TextViews, under a LinearLayout root. Every lookup must
 * succeed before the constructor runs, so a binding never holds a null field, and a layout change
 * that drops any of these ids makes bind throw at runtime with that id's name.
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

public final class DialogFootballCoachInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view found under this id must be an STCircleImageView or a subclass, since the lookup
   * result is stored as that type.
   */
  @NonNull
  public final STCircleImageView civFootballCoachHeadPic;

  @NonNull
  public final ImageView ivCountryLogo;

  @NonNull
  public final ImageView ivTeamLogo;

  /**
   * rlHeaderLayout and civFootballCoachHeadPic match their ids exactly, which are camelCase in the
   * layout; the other fields come from snake_case ids such as tv_coach_start_time.
   */
  @NonNull
  public final RelativeLayout rlHeaderLayout;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCoachAge;

  /**
   * tvCoachData1 to tvCoachData3 and tvPersonalData1Des to tvPersonalData3Des come from ids
   * numbered 1 to 3; each is looked up on its own, so a layout with only two of a set still fails
   * bind.
   */
  @NonNull
  public final TextView tvCoachData1;

  @NonNull
  public final TextView tvCoachData2;

  @NonNull
  public final TextView tvCoachData3;

  @NonNull
  public final TextView tvCoachStartTime;

  @NonNull
  public final TextView tvCountryCoach;

  @NonNull
  public final TextView tvNameCoach;

  @NonNull
  public final TextView tvPersonalData1Des;

  @NonNull
  public final TextView tvPersonalData2Des;

  @NonNull
  public final TextView tvPersonalData3Des;

  /**
   * Sixteen positional parameters of mostly the same type: the call in bind must keep the same
   * order, since swapping two TextView arguments compiles and silently binds fields to the wrong
   * views.
   */
  private DialogFootballCoachInfoBinding(@NonNull LinearLayout rootView,
      @NonNull STCircleImageView civFootballCoachHeadPic, @NonNull ImageView ivCountryLogo,
      @NonNull ImageView ivTeamLogo, @NonNull RelativeLayout rlHeaderLayout,
      @NonNull TextView tvClose, @NonNull TextView tvCoachAge, @NonNull TextView tvCoachData1,
      @NonNull TextView tvCoachData2, @NonNull TextView tvCoachData3,
      @NonNull TextView tvCoachStartTime, @NonNull TextView tvCountryCoach,
      @NonNull TextView tvNameCoach, @NonNull TextView tvPersonalData1Des,
      @NonNull TextView tvPersonalData2Des, @NonNull TextView tvPersonalData3Des) {
    this.rootView = rootView;
    this.civFootballCoachHeadPic = civFootballCoachHeadPic;
    this.ivCountryLogo = ivCountryLogo;
    this.ivTeamLogo = ivTeamLogo;
    this.rlHeaderLayout = rlHeaderLayout;
    this.tvClose = tvClose;
    this.tvCoachAge = tvCoachAge;
    this.tvCoachData1 = tvCoachData1;
    this.tvCoachData2 = tvCoachData2;
    this.tvCoachData3 = tvCoachData3;
    this.tvCoachStartTime = tvCoachStartTime;
    this.tvCountryCoach = tvCountryCoach;
    this.tvNameCoach = tvNameCoach;
    this.tvPersonalData1Des = tvPersonalData1Des;
    this.tvPersonalData2Des = tvPersonalData2Des;
    this.tvPersonalData3Des = tvPersonalData3Des;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root's layout methods
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFootballCoachInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFootballCoachInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching, if requested, is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_football_coach_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFootballCoachInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id variable is overwritten before each of the fifteen searches, so on a null result it
      // points at the failing one; with tv_coach_age absent, lookups stop right after tv_close and
      // the error names tv_coach_age.
      id = R.id.civFootballCoachHeadPic;
      STCircleImageView civFootballCoachHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (civFootballCoachHeadPic == null) {
        break missingId;
      }

      id = R.id.iv_country_logo;
      ImageView ivCountryLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryLogo == null) {
        break missingId;
      }

      id = R.id.iv_team_logo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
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

      id = R.id.tv_coach_age;
      TextView tvCoachAge = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachAge == null) {
        break missingId;
      }

      id = R.id.tv_coach_data1;
      TextView tvCoachData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachData1 == null) {
        break missingId;
      }

      id = R.id.tv_coach_data2;
      TextView tvCoachData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachData2 == null) {
        break missingId;
      }

      id = R.id.tv_coach_data3;
      TextView tvCoachData3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachData3 == null) {
        break missingId;
      }

      id = R.id.tv_coach_start_time;
      TextView tvCoachStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachStartTime == null) {
        break missingId;
      }

      id = R.id.tv_country_coach;
      TextView tvCountryCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCoach == null) {
        break missingId;
      }

      id = R.id.tv_name_coach;
      TextView tvNameCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCoach == null) {
        break missingId;
      }

      id = R.id.tv_personal_data1_des;
      TextView tvPersonalData1Des = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalData1Des == null) {
        break missingId;
      }

      id = R.id.tv_personal_data2_des;
      TextView tvPersonalData2Des = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalData2Des == null) {
        break missingId;
      }

      id = R.id.tv_personal_data3_des;
      TextView tvPersonalData3Des = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalData3Des == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root cast requires the layout's outer
      // element to be a LinearLayout.
      return new DialogFootballCoachInfoBinding((LinearLayout) rootView, civFootballCoachHeadPic,
          ivCountryLogo, ivTeamLogo, rlHeaderLayout, tvClose, tvCoachAge, tvCoachData1,
          tvCoachData2, tvCoachData3, tvCoachStartTime, tvCountryCoach, tvNameCoach,
          tvPersonalData1Des, tvPersonalData2Des, tvPersonalData3Des);
    }
    // Ids are resolved through the root view's own Resources, giving a package:id/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
