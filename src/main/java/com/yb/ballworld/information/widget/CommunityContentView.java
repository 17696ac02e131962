/*
 * Fills one community post's content block from a CommunityPost in bindPost, setting visibility
 * for each part of the block. Images and video exclude each other: any video URL hides the image
 * grid and shows the video card. The video cover, the player container and the vote view are
 * exposed through getters so that the caller can attach a player or handle votes. The reply areas
 * are hidden at construction and are never shown by this class.
 */
package com.yb.ballworld.information.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.belnevio.sports.OnFaceClickListener;
import com.dueeeke.videocontroller.component.news.NewsPrepareView;
import com.yb.ballworld.common.widget.textview.ExpandableTextView;
import com.yb.ballworld.information.R;
import com.yb.ballworld.common.widget.multiview.NineGridView;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.data.InfoFunctionItemData;
import com.yb.ballworld.information.data.UserInfoData;

import java.util.List;

/**
 * 社区帖子的内容块：作者栏、正文（可展开）、图片九宫格或视频封面、投票、所在圈子、点赞评论分享栏。
 * 列表与帖子详情共用；点哪张图由 OnFaceClickListener 接（带序号）。
 */
public class CommunityContentView extends LinearLayout {
    private final CardView cardVideo;
    private final CircleTag circleTag;
    private final InfoFunctionView infoFunctionView;
    private final VoteLayout layoutVote;
    private final NewsPrepareView newsPrepareView;
    private final NineGridView nineGridView;
    private final FrameLayout playerContainer;
    private final ExpandableTextView tvTitle;
    private final UserInfoView userInfoView;
    private OnFaceClickListener faceClickListener;

    public CommunityContentView(Context context) {
        this(context, null);
    }

    public CommunityContentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Inflates with attachToRoot true, so findViewById on this view finds the layout's
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_community_content, this, true);
        cardVideo = findViewById(R.id.cardVideo);
        circleTag = findViewById(R.id.circleTag);
        infoFunctionView = findViewById(R.id.infoFunctionView);
        layoutVote = findViewById(R.id.layout_vote);
        newsPrepareView = findViewById(R.id.newsPrepareView);
        nineGridView = findViewById(R.id.nineGridView);
        playerContainer = findViewById(R.id.player_container);
        tvTitle = findViewById(R.id.tvTitle);
        userInfoView = findViewById(R.id.userInfoView);
        // Both reply areas are hidden for good here; bindPost never shows them again.
        findViewById(R.id.communityReply).setVisibility(GONE);
        findViewById(R.id.layout_reply).setVisibility(GONE);
    }

    public void bindPost(CommunityPost post) {
        // A null post leaves whatever an earlier bind displayed.
        if (post == null) {
            return;
        }
        // Builds a fresh UserInfoData from the post's author fields for the author bar.
        UserInfoData user = new UserInfoData();
        user.setId(post.userId);
        user.setNickname(post.nickname);
        user.setHeadImgUrl(post.headImgUrl);
        user.setPostDate(post.createdDate);
        userInfoView.setData(user);

        // Null content is shown as an empty string, and empty content hides the text view
        // entirely.
        tvTitle.setText(post.content == null ? "" : post.content);
        tvTitle.setVisibility(TextUtils.isEmpty(post.content) ? GONE : VISIBLE);

        final List<String> images = post.getPostImgLists();
        boolean hasVideo = !TextUtils.isEmpty(post.videoUrl);
        // The grid gets a null adapter when there is a video or no images. For example, a post
        // with a videoUrl and 3 images shows only the video card and no grid.
        nineGridView.setAdapter(hasVideo || images == null || images.isEmpty() ? null : new NineGridView.Adapter(getContext()) {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public String getImageUrl(int position) {
                return images.get(position);
            }

            @Override
            public void onImageItemClick(Context context, NineGridView view, int index) {
                // The listener is read at click time, so it can be set after bindPost. Clicks are
                // dropped while it is null.
                if (faceClickListener != null) {
                    faceClickListener.onFaceClick(index);
                }
            }
        });
        // 视频帖：封面（第一张图）与播放区
        cardVideo.setVisibility(hasVideo ? VISIBLE : GONE);
        newsPrepareView.setVisibility(hasVideo ? VISIBLE : GONE);
        playerContainer.setVisibility(hasVideo ? VISIBLE : GONE);
        if (hasVideo) {
            // The cover image comes from the post's imgUrl, not from its image list.
            newsPrepareView.setThumbURL(post.imgUrl);
        }

        layoutVote.setVisibility(post.vote == null ? GONE : VISIBLE);
        if (post.vote != null) {
            // The vote is bound only when present, so a hidden vote view keeps data from an
            // earlier bind.
            layoutVote.bindVote(post.vote);
        }
        // No logo is passed, so the circle tag always hides its icon. The tag itself hides when
        // circleId is 0 or below or the name is empty.
        circleTag.setCircle(post.circleId, post.circleName, null);

        // Gives the like and comment bar the post id, the counts and the current like state.
        InfoFunctionItemData function = new InfoFunctionItemData();
        function.setId(post.id);
        function.setLikeCount(post.likeCount);
        function.setCommentCount(post.commentCount);
        function.setLike(post.isLike());
        infoFunctionView.setData(function);
    }

    public void setOnFaceClickListener(OnFaceClickListener listener) {
        this.faceClickListener = listener;
    }

    public NewsPrepareView getNewsPrepareView() {
        return newsPrepareView;
    }

    public FrameLayout getPlayerContainer() {
        return playerContainer;
    }

    public VoteLayout getVoteView() {
        return layoutVote;
    }
}
