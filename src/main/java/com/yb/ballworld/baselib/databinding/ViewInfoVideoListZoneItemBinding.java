/*
 * Gives typed access to the six named children of the view_info_video_list_zone_item layout, whose
 * root is a LinearLayout. Both inflate overloads build the view tree and pass it to bind. Bind
 * finds every child by id in a fixed order and only then calls the private constructor, so a
 * returned instance never holds an unfilled field. A missing child makes bind throw rather than
 * return a partial object.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dueeeke.videocontroller.component.news.NewsPrepareView;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.information.widget.InfoFunctionView;
import com.yb.ballworld.information.widget.UserInfoView;

public final class ViewInfoVideoListZoneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InfoFunctionView infoFunctionView;

  @NonNull
  public final View line;

  @NonNull
  public final NewsPrepareView newsPrepareView;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UserInfoView userInfoView;

  /**
   * Private, so bind is the only path to an instance and each argument has already been checked
   * for null.
   */
  private ViewInfoVideoListZoneItemBinding(@NonNull LinearLayout rootView,
      @NonNull InfoFunctionView infoFunctionView, @NonNull View line,
      @NonNull NewsPrepareView newsPrepareView, @NonNull FrameLayout playerContainer,
      @NonNull TextView tvTitle, @NonNull UserInfoView userInfoView) {
    this.rootView = rootView;
    this.infoFunctionView = infoFunctionView;
    this.line = line;
    this.newsPrepareView = newsPrepareView;
    this.playerContainer = playerContainer;
    this.tvTitle = tvTitle;
    this.userInfoView = userInfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoVideoListZoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoVideoListZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives matching layout parameters; attaching is left
    // to the step below.
    View root = inflater.inflate(R.layout.view_info_video_list_zone_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoVideoListZoneItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Every lookup writes its id before searching, so after a break id still names the failed
    // child. Because the checks run in this order, if both line and tvTitle are absent only line
    // is reported.
    missingId: {
      id = R.id.infoFunctionView;
      InfoFunctionView infoFunctionView = ViewBindings.findChildViewById(rootView, id);
      if (infoFunctionView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.newsPrepareView;
      NewsPrepareView newsPrepareView = ViewBindings.findChildViewById(rootView, id);
      if (newsPrepareView == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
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

      // Assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewInfoVideoListZoneItemBinding((LinearLayout) rootView, infoFunctionView, line,
          newsPrepareView, playerContainer, tvTitle, userInfoView);
    }
    // Converts the numeric id to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
