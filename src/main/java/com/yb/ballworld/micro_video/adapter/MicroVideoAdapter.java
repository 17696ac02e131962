/*
 * Binds each MicroVideoBean into an item_micro_video row. Each row gets like, comment and share
 * counters, the author's avatar, nickname and follow state, the title, and a video view. A
 * GestureDetector passed to setGestureDetector is handed to each row's top layout during convert,
 * so it only reaches rows bound after it is set. Clicks on the action, author and follow views are
 * registered with the base adapter, which delivers them to the host's child-click listener rather
 * than handling them here.
 */
package com.yb.ballworld.micro_video.adapter;

import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.CountFormatter;
import com.belnevio.sports.MicroVideoBean;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ParseUtils;
import com.dueeeke.videoplayer.player.DKVideoView;
import com.yb.ballworld.common.widget.FollowLayout;
import com.yb.ballworld.information.R;
import com.yb.ballworld.micro_video.widget.MyRelativeLayout;

import java.util.List;

/**
 * 微视频 Adapter
 *
 */

public class MicroVideoAdapter extends BaseQuickAdapter<MicroVideoBean, BaseViewHolder> {

    /**
     * Null until setGestureDetector is called; whatever value it holds at bind time is given to
     * that row's rlTopLayout.
     */
    private GestureDetector gestureDetector;

    public MicroVideoAdapter(@Nullable List<MicroVideoBean> data) {
        super(R.layout.item_micro_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MicroVideoBean item, int pos) {


        MyRelativeLayout rlTopLayout = helper.getView(R.id.rlTopLayout);
        // Only this view is null-checked; every other view below is used without a guard, so the
        // row layout must contain them.
        if (rlTopLayout != null) {
            rlTopLayout.setGestureDetector(gestureDetector);
        }

        ImageView ivLike = helper.getView(R.id.ivLike);
        TextView tvLikeCount = helper.getView(R.id.tvLikeCount);
        TextView tvCommentCount = helper.getView(R.id.tvCommentCount);
        LinearLayout llShare = helper.getView(R.id.llShare);
        TextView tvShareCount = helper.getView(R.id.tvShareCount);
        ImageView ivMore = helper.getView(R.id.ivMore);

        ImageView ivAvatar = helper.getView(R.id.ivAvatar);
        TextView tvNickname = helper.getView(R.id.tvNickname);
        FollowLayout follow_attention = helper.getView(R.id.follow_attention);
        follow_attention.setTextTheme(2);

        TextView tvVideoTitle = helper.getView(R.id.tvVideoTitle);

        DKVideoView dkVideoView = helper.getView(R.id.dkVideoView);
        dkVideoView.getVideoBgView();

        ivLike.setSelected(item.isLiked());
        // Each counter shows a formatted number only when its parsed value is above zero,
        // otherwise a string resource. For example, a like count of "0" shows the info_prize text,
        // while "1500" shows whatever CountFormatter.formatCount returns for it.
        tvLikeCount.setText(ParseUtils.parseInt(item.getLikeCount()) > 0 ?
                CountFormatter.formatCount(item.getLikeCount()) : ResUtils.getString(R.string.info_prize));
        tvCommentCount.setText(ParseUtils.parseInt(item.getCommentCount()) > 0 ?
                CountFormatter.formatCount(item.getCommentCount()) : ResUtils.getString(R.string.info_match_notice));
        tvShareCount.setText(ParseUtils.parseInt(item.getShareCount()) > 0 ?
                CountFormatter.formatCount(item.getShareCount()) : ResUtils.getString(R.string.info_video_more));

        // Exactly one of the two is visible per row: portrait types show the more button and hide
        // the share block, and all other types show share and hide more.
        if (NewsNavigator.isPortraitType(item.getType())) {
            ivMore.setVisibility(View.VISIBLE);
            llShare.setVisibility(View.GONE);
        } else {
            llShare.setVisibility(View.VISIBLE);
            ivMore.setVisibility(View.GONE);
        }

        // getUser() is dereferenced three times without a check, so each bound item must carry a
        // user.
        GlideImageLoader2.loadUserAvatar(mContext, item.getUser().getAvatar(), ivAvatar);
        tvNickname.setText(item.getUser().getNickname());
        follow_attention.setSelected(item.getUser().isFollowed());

        tvVideoTitle.setText(item.getTitle());

        // These ids are registered as child-click targets; BaseQuickAdapter routes taps on them to
        // the OnItemChildClickListener set by the host.
        helper.addOnClickListener(R.id.ivComment, R.id.ivShare,
                R.id.ivMore, R.id.ivAvatar, R.id.tvNickname, R.id.ivLike, R.id.follow_attention);

    }

    /**
     * Set this before data is bound, because convert reads the field at bind time.
     */
    public void setGestureDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }
}
