/*
 * Binds the comment dialog's mixed list of comments, replies and an empty-state row. convert
 * splits on the item type. The placeholder row only gets tags and a child click. Comment and reply
 * rows fill in the avatar, name, text, time and likes, and register child clicks that arrive at
 * the adapter's item-child-click listener. The view-replies link skips that listener and calls
 * OnEventClickListener with a position counted within the data list.
 */
package com.yb.ballworld.information.widget.comment;

import android.view.View;
import android.widget.ImageView;

import com.belnevio.sports.DateUtils;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ItemTypeProvider2;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.ui.home.bean.CommentBean;

import java.util.List;

/**
 * 评论弹窗的列表：1 评论、2 回复、4 暂无评论占位。
 * 行里可点的控件（rl_group 回复、ll_like 点赞、占位行）的 tag 是这一行的类型，页面按 tag 分辨评论与回复；
 * 有回复的评论显示"查看 N 条回复"，点了交给 OnEventClickListener。
 */
public class CommentDialogMutiAdapter extends BaseMultiItemQuickAdapter<ItemTypeProvider2, BaseViewHolder> {

    public interface OnEventClickListener {
        void onEventClick(int position, CommentBean.ListBean item);
    }

    private OnEventClickListener eventClickListener;

    public CommentDialogMutiAdapter(List<ItemTypeProvider2> data) {
        super(data);
        addItemType(1, R.layout.item_comment_dialog);
        addItemType(2, R.layout.item_comment_dialog);
        addItemType(4, R.layout.item_comment_dialog_empty);
    }

    public void setEventClickListener(OnEventClickListener eventClickListener) {
        this.eventClickListener = eventClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemTypeProvider2 entry, int position) {
        int type = entry.getItemType();
        // Type 4 entries are never cast to CommentBean.ListBean, so the placeholder can be any
        // ItemTypeProvider2.
        if (type == 4) {
            helper.itemView.setTag(4);
            helper.addOnClickListener(R.id.tv_comment_empty);
            helper.getView(R.id.tv_comment_empty).setTag(4);
            return;
        }
        // Every other type is treated as a ListBean. An entry of another class with type 1 or 2
        // fails at this cast.
        CommentBean.ListBean item = (CommentBean.ListBean) entry;
        GlideImageLoader2.loadUserAvatar(mContext, item.getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_comment_avatar));
        helper.setText(R.id.tv_comment_name, item.getNickName());
        helper.setText(R.id.tv_comment_content, item.getContent());
        helper.setText(R.id.tv_comment_time, DateUtils.formatTimestamp(item.getCreatedDate(), "MM-dd HH:mm"));
        helper.setText(R.id.tv_comment_like, String.valueOf(item.getLikeCount()));
        helper.setImageResource(R.id.iv_comment_like, item.isIsLike() ? R.drawable.icon_priase_info_v1 : R.drawable.icon_praise_inactive);
        // 回复缩进一格
        helper.itemView.setPadding(type == 2 ? dp(48) : dp(12), dp(8), dp(12), dp(8));

        // Only top-level comments with at least one reply whose replies are not yet fully shown
        // get the link. Replies never get it.
        boolean showMore = type == 1 && item.getSonNum() > 0 && !item.isDiaplayAllReply();
        helper.setGone(R.id.tv_comment_more, showMore);
        helper.setText(R.id.tv_comment_more, mContext.getString(R.string.info_comment_view_replies, item.getSonNum()));
        helper.getView(R.id.tv_comment_more).setOnClickListener(v -> {
            // The position is read when the link is tapped rather than at bind time, so rows
            // inserted or removed in between don't shift it. Subtracting the header count makes it
            // an index into the data. A negative result, for example when the row is already
            // detached and its adapter position is -1, sends nothing.
            int at = helper.getAdapterPosition() - getHeaderLayoutCount();
            if (eventClickListener != null && at >= 0) {
                eventClickListener.onEventClick(at, item);
            }
        });

        // Tags are set again on every bind because a recycled row may last have shown the other
        // type.
        helper.getView(R.id.rl_group).setTag(type);
        helper.getView(R.id.ll_like).setTag(type);
        helper.addOnClickListener(R.id.rl_group, R.id.ll_like);
    }

    private int dp(int value) {
        // Adds 0.5 before truncating so the result rounds to the nearest pixel. At density 2.75,
        // 12 dp gives 33.0 + 0.5, which becomes 33 px. At 1.5, a reply's 48 dp left indent gives
        // 72 px.
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
