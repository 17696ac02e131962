/*
 * Binds InfoCommentBean items to item_info_zone_comment rows: avatar, nickname, the bean's title
 * as the content text, and the created date exactly as delivered. The like area is drawn by
 * changedLike and registered as a child-click target. Because changedLike is public, it can also
 * be called from outside the adapter to redraw one row's praise view.
 */
package com.yb.ballworld.information.ui.personal.adapter.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevio.sports.GlideImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.ui.personal.bean.info.InfoCommentBean;

import java.util.List;

/**
 * 个人主页 -- 评论：用户发过的评论与回复（头像、昵称、内容、时间、点赞）；点赞区 lyPraise 交给条目子控件点击。
 */
public class InfoZoneCommentAdapter extends BaseQuickAdapter<InfoCommentBean, BaseViewHolder> {

    public InfoZoneCommentAdapter(List<InfoCommentBean> data) {
        super(R.layout.item_info_zone_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoCommentBean item, int position) {
        GlideImageLoader2.loadUserAvatar(mContext, item.getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_zone_comment_avatar));
        helper.setText(R.id.tv_zone_comment_name, item.getNickName());
        helper.setText(R.id.tv_zone_comment_content, item.getTitle());
        helper.setText(R.id.tv_zone_comment_time, item.getCreatedDate());
        changedLike(item, helper.getView(R.id.lyPraise));
        helper.addOnClickListener(R.id.lyPraise);
    }

    /** 点赞区按评论的点赞状态与数量显示 */
    public void changedLike(InfoCommentBean item, View praise) {
        // The praise argument must be the container that holds both the like icon and the like
        // count, since both are looked up inside it.
        ImageView icon = praise.findViewById(R.id.iv_zone_comment_like);
        TextView count = praise.findViewById(R.id.tv_zone_comment_like);
        icon.setImageResource(item.isLike() ? R.drawable.icon_priase_info_v1 : R.drawable.icon_priase_info_normal_v1);
        // Counts of zero or below show no text: 0 gives "", and 3 gives "3".
        count.setText(item.getLikeCount() > 0 ? String.valueOf(item.getLikeCount()) : "");
    }
}
