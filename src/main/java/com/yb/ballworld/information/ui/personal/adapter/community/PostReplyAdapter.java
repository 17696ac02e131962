/*
 * Binds CommunityPost items to item_post_reply rows for a user's replies: avatar, name, formatted
 * time, content, an optional cover, circle name, like state and counts. The block icon is shown
 * only when the admin flag set through setCommunityAdmin is on and the row is not the logged-in
 * user's own. Taps on the praise area and the block icon are passed to the host as child clicks. A
 * tap on the avatar opens the author's page directly.
 */
package com.yb.ballworld.information.ui.personal.adapter.community;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.belnevio.sports.DateUtils;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.UserSession;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.CommunityPost;

import java.util.List;

/**
 * 个人空间的"回复"列表：每行是用户回复的帖子（作者、时间、内容、图片或视频封面、圈子、点赞）。
 * 点赞与封禁由页面在 onItemChildClick 里处理（rl_praise_root、ivShowBlock）。
 */
public class PostReplyAdapter extends BaseQuickAdapter<CommunityPost, BaseViewHolder> {

    private final Activity activity;
    /**
     * This flag starts false, so block icons stay hidden until the host enables it. The setter
     * does not re-bind rows that are already shown.
     */
    private boolean isCommunityAdmin = false;

    public PostReplyAdapter(List<CommunityPost> data, Activity activity) {
        super(R.layout.item_post_reply, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityPost item, int position) {
        GlideImageLoader2.loadUserAvatar(mContext, item.getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_user_head_info));
        helper.setText(R.id.tv_name_info, item.getNickname());
        helper.setText(R.id.tv_date_info, DateUtils.normalizeDate(item.getCreatedDate(), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tvTitle, item.getContent());

        // 视频帖（类型 2）显示封面与播放标记；图片帖显示第一张图；纯文字不显示
        ImageView cover = helper.getView(R.id.iv_reply_cover);
        String coverUrl = null;
        // A row counts as video when its type is 2 or it has a video URL, and its cover then comes
        // from getImgUrl. Any other row uses the first entry of postImgLists.
        boolean video = item.getItemType() == 2 || !TextUtils.isEmpty(item.getVideoUrl());
        if (video) {
            coverUrl = item.getImgUrl();
        } else if (item.getPostImgLists() != null && !item.getPostImgLists().isEmpty()) {
            coverUrl = item.getPostImgLists().get(0);
        }
        // A video row always shows the cover view, even when the cover URL is empty. A text-only
        // row leaves coverUrl null, so the view becomes GONE.
        cover.setVisibility(video || !TextUtils.isEmpty(coverUrl) ? View.VISIBLE : View.GONE);
        helper.setGone(R.id.iv_reply_play, video);
        // The image is requested only when the cover is visible, so hidden rows start no load.
        if (cover.getVisibility() == View.VISIBLE) {
            GlideImageLoader2.loadHorizontalIcon(mContext, coverUrl, cover);
        }

        // The circle label is visible only when the post has a non-empty circle name.
        helper.setGone(R.id.tv_reply_circle, !TextUtils.isEmpty(item.getCircleName()));
        helper.setText(R.id.tv_reply_circle, item.getCircleName());
        helper.setImageResource(R.id.iv_praise_icon, item.isLike() ? R.drawable.icon_priase_info_v1 : R.drawable.icon_praise_inactive);
        helper.setText(R.id.tv_praise_info, String.valueOf(item.getLikeCount()));
        helper.setText(R.id.tv_comment_count, String.valueOf(item.getCommentCount()));

        // 自己的回复不显示封禁；别人的只有社区管理员能看到
        helper.setVisible(R.id.ivShowBlock, !isSelf(item.getUserId()) && isCommunityAdmin);
        helper.addOnClickListener(R.id.rl_praise_root, R.id.ivShowBlock);
        helper.getView(R.id.iv_user_head_info).setOnClickListener(v -> NewsNavigator.openUserPage(activity, item.getUserId()));
    }

    private boolean isSelf(String userId) {
        long uid = UserSession.getUid2();
        // A uid of 0 never counts as self. Otherwise the uid's decimal string must equal userId
        // exactly: 1234 matches "1234" but not null.
        return uid != 0 && String.valueOf(uid).equals(userId);
    }

    public void setCommunityAdmin(boolean communityAdmin) {
        isCommunityAdmin = communityAdmin;
    }
}
