/*
 * Binds the view_community_content layout to eleven typed children under a LinearLayout root: two
 * CardViews, a video prepare view and player container, a nine-grid view, an expandable title, and
 * reply, vote, user info, circle tag and function widgets. inflate creates the view tree and hands
 * it to bind. bind resolves every child by id in a fixed order and constructs the binding only
 * when all eleven are present, so callers can use any field without null checks. If any lookup
 * fails, bind throws with the resource name of the first missing id and no binding is created.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dueeeke.videocontroller.component.news.NewsPrepareView;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.multiview.NineGridView;
import com.yb.ballworld.common.widget.textview.ExpandableTextView;
import com.yb.ballworld.information.widget.CircleTag;
import com.yb.ballworld.information.widget.CommunityReplyView;
import com.yb.ballworld.information.widget.InfoFunctionView;
import com.yb.ballworld.information.widget.UserInfoView;
import com.yb.ballworld.information.widget.VoteLayout;

public final class ViewCommunityContentBinding implements ViewBinding {
  /**
   * getRoot returns this view; its LinearLayout type is set by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This CardView and layoutReply share a type, so each is tied to its field only by the id bind
   * looks it up with.
   */
  @NonNull
  public final CardView cardVideo;

  @NonNull
  public final CircleTag circleTag;

  @NonNull
  public final CommunityReplyView communityReply;

  @NonNull
  public final InfoFunctionView infoFunctionView;

  @NonNull
  public final CardView layoutReply;

  @NonNull
  public final VoteLayout layoutVote;

  @NonNull
  public final NewsPrepareView newsPrepareView;

  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final ExpandableTextView tvTitle;

  @NonNull
  public final UserInfoView userInfoView;

  /**
   * Each argument lines up with the field of the same name. Only bind calls this, after all eleven
   * lookups have succeeded.
   */
  private ViewCommunityContentBinding(@NonNull LinearLayout rootView, @NonNull CardView cardVideo,
      @NonNull CircleTag circleTag, @NonNull CommunityReplyView communityReply,
      @NonNull InfoFunctionView infoFunctionView, @NonNull CardView layoutReply,
      @NonNull VoteLayout layoutVote, @NonNull NewsPrepareView newsPrepareView,
      @NonNull NineGridView nineGridView, @NonNull FrameLayout playerContainer,
      @NonNull ExpandableTextView tvTitle, @NonNull UserInfoView userInfoView) {
    this.rootView = rootView;
    this.cardVideo = cardVideo;
    this.circleTag = circleTag;
    this.communityReply = communityReply;
    this.infoFunctionView = infoFunctionView;
    this.layoutReply = layoutReply;
    this.layoutVote = layoutVote;
    this.newsPrepareView = newsPrepareView;
    this.nineGridView = nineGridView;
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
  public static ViewCommunityContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommunityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; attachment is left to the addView
    // below. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.view_community_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommunityContentBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its id.
    int id;
    // Lookups run in the order cardVideo, circleTag, communityReply, infoFunctionView,
    // layout_reply, layout_vote, newsPrepareView, nineGridView, player_container, tvTitle,
    // userInfoView. The first null breaks out with id set to that entry. For example, if
    // layout_vote and tvTitle are both absent, layout_vote is reported and tvTitle is never
    // checked.
    missingId: {
      id = R.id.cardVideo;
      CardView cardVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardVideo == null) {
        break missingId;
      }

      id = R.id.circleTag;
      CircleTag circleTag = ViewBindings.findChildViewById(rootView, id);
      if (circleTag == null) {
        break missingId;
      }

      id = R.id.communityReply;
      CommunityReplyView communityReply = ViewBindings.findChildViewById(rootView, id);
      if (communityReply == null) {
        break missingId;
      }

      id = R.id.infoFunctionView;
      InfoFunctionView infoFunctionView = ViewBindings.findChildViewById(rootView, id);
      if (infoFunctionView == null) {
        break missingId;
      }

      id = R.id.layout_reply;
      CardView layoutReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutReply == null) {
        break missingId;
      }

      id = R.id.layout_vote;
      VoteLayout layoutVote = ViewBindings.findChildViewById(rootView, id);
      if (layoutVote == null) {
        break missingId;
      }

      id = R.id.newsPrepareView;
      NewsPrepareView newsPrepareView = ViewBindings.findChildViewById(rootView, id);
      if (newsPrepareView == null) {
        break missingId;
      }

      id = R.id.nineGridView;
      NineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ExpandableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userInfoView;
      UserInfoView userInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. The argument order
      // must match the constructor, because the two CardView parameters could be swapped without a
      // compile error.
      return new ViewCommunityContentBinding((LinearLayout) rootView, cardVideo, circleTag,
          communityReply, infoFunctionView, layoutReply, layoutVote, newsPrepareView, nineGridView,
          playerContainer, tvTitle, userInfoView);
    }
    // Reached only by a break. getResourceName turns the failing id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
