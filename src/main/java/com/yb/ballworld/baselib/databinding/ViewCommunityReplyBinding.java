/*
 * Binds the view_community_reply layout to ten typed children under a LinearLayout root: an
 * avatar, name, time, like-count and expandable content texts, a nine-grid image view, a video
 * card with a thumbnail and play image, and an inner content LinearLayout. Both inflate overloads
 * create the view tree and pass it to bind. bind checks each child by id in a fixed order and
 * returns a binding only when all ten are present. If one is missing, it throws, naming the first
 * missing id.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.STCircleImageView;
import com.yb.ballworld.common.widget.multiview.NineGridView;
import com.yb.ballworld.common.widget.textview.ExpandableTextView;

public final class ViewCommunityReplyBinding implements ViewBinding {
  /**
   * Root of the whole layout, separate from llContentLayout, which bind finds as a child by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STCircleImageView avatarComment;

  @NonNull
  public final CardView cardVideoReply;

  /**
   * ivReplyVideoThumb and startPlay share the ImageView type; only the ids used in bind tell them
   * apart.
   */
  @NonNull
  public final ImageView ivReplyVideoThumb;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final NineGridView nineGridViewReply;

  @NonNull
  public final ImageView startPlay;

  @NonNull
  public final TextView tvCommentLikeCount;

  @NonNull
  public final ExpandableTextView tvContentComment;

  @NonNull
  public final TextView tvNameComment;

  @NonNull
  public final TextView tvTimeComment;

  /**
   * Private, so every instance comes from bind with all ten children resolved. Parameter order
   * must match the call in bind, because several parameters share a type.
   */
  private ViewCommunityReplyBinding(@NonNull LinearLayout rootView,
      @NonNull STCircleImageView avatarComment, @NonNull CardView cardVideoReply,
      @NonNull ImageView ivReplyVideoThumb, @NonNull LinearLayout llContentLayout,
      @NonNull NineGridView nineGridViewReply, @NonNull ImageView startPlay,
      @NonNull TextView tvCommentLikeCount, @NonNull ExpandableTextView tvContentComment,
      @NonNull TextView tvNameComment, @NonNull TextView tvTimeComment) {
    this.rootView = rootView;
    this.avatarComment = avatarComment;
    this.cardVideoReply = cardVideoReply;
    this.ivReplyVideoThumb = ivReplyVideoThumb;
    this.llContentLayout = llContentLayout;
    this.nineGridViewReply = nineGridViewReply;
    this.startPlay = startPlay;
    this.tvCommentLikeCount = tvCommentLikeCount;
    this.tvContentComment = tvContentComment;
    this.tvNameComment = tvNameComment;
    this.tvTimeComment = tvTimeComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommunityReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommunityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params; attaching is left to addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_community_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommunityReplyBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its id.
    int id;
    // Lookup order: avatar_comment, cardVideoReply, ivReplyVideoThumb, ll_content_layout,
    // nineGridViewReply, start_play, tvCommentLikeCount, tv_content_comment, tv_name_comment,
    // tv_time_comment. For example, with start_play and tv_time_comment both absent, the break
    // fires at start_play and only that id appears in the exception.
    missingId: {
      id = R.id.avatar_comment;
      STCircleImageView avatarComment = ViewBindings.findChildViewById(rootView, id);
      if (avatarComment == null) {
        break missingId;
      }

      id = R.id.cardVideoReply;
      CardView cardVideoReply = ViewBindings.findChildViewById(rootView, id);
      if (cardVideoReply == null) {
        break missingId;
      }

      id = R.id.ivReplyVideoThumb;
      ImageView ivReplyVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyVideoThumb == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.nineGridViewReply;
      NineGridView nineGridViewReply = ViewBindings.findChildViewById(rootView, id);
      if (nineGridViewReply == null) {
        break missingId;
      }

      id = R.id.start_play;
      ImageView startPlay = ViewBindings.findChildViewById(rootView, id);
      if (startPlay == null) {
        break missingId;
      }

      id = R.id.tvCommentLikeCount;
      TextView tvCommentLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_content_comment;
      ExpandableTextView tvContentComment = ViewBindings.findChildViewById(rootView, id);
      if (tvContentComment == null) {
        break missingId;
      }

      id = R.id.tv_name_comment;
      TextView tvNameComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNameComment == null) {
        break missingId;
      }

      id = R.id.tv_time_comment;
      TextView tvTimeComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeComment == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. The three TextView
      // arguments and the two ImageView arguments must stay in constructor order, since a swap
      // would still compile.
      return new ViewCommunityReplyBinding((LinearLayout) rootView, avatarComment, cardVideoReply,
          ivReplyVideoThumb, llContentLayout, nineGridViewReply, startPlay, tvCommentLikeCount,
          tvContentComment, tvNameComment, tvTimeComment);
    }
    // Only reached through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
