/*
 * Wraps the view_info_video_list_item layout in a holder with typed references to six descendants:
 * an InfoFunctionView, a plain View named line, a NewsPrepareView, a FrameLayout player container,
 * a title TextView and a UserInfoView. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks the children up in order and builds the holder only if all six are present;
 * otherwise it throws, naming the first missing id.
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

public final class ViewInfoVideoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InfoFunctionView infoFunctionView;

  /**
   * Typed as plain View, so a view of any class with the line id binds; only its presence is
   * checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final NewsPrepareView newsPrepareView;

  /**
   * Bound from the XML id player_container; the snake-case id maps to this camel-case field.
   */
  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UserInfoView userInfoView;

  private ViewInfoVideoListItemBinding(@NonNull LinearLayout rootView,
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
  public static ViewInfoVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than parent; the addView
    // below then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_info_video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoVideoListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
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
      // The generic lookup casts to NewsPrepareView at this assignment, so a view of another class
      // with this id throws ClassCastException instead of the missing-view error.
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

      // No baseLayout alias is kept here, unlike the list-item holders; the root is cast only
      // here, after all six lookups succeed.
      return new ViewInfoVideoListItemBinding((LinearLayout) rootView, infoFunctionView, line,
          newsPrepareView, playerContainer, tvTitle, userInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
