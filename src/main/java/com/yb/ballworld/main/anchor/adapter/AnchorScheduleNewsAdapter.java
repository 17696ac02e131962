/*
 * Binds news rows with a title, a cover image, a play marker for videos, a comment count and a
 * divider. The comment badge switches to the hot icon and colour at 99 or more, and the divider is
 * hidden on the last data row.
 */
package com.yb.ballworld.main.anchor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.GlideImageLoader2;
import com.yb.ballworld.baselib.data.live.data.anchor.data.AnchorScheduleNews;
import com.yb.ballworld.main.R;

import java.util.List;

/**
 * 动态
 */
public class AnchorScheduleNewsAdapter extends BaseQuickAdapter<AnchorScheduleNews, BaseViewHolder> {

    public AnchorScheduleNewsAdapter(@Nullable List<AnchorScheduleNews> data) {
        super(R.layout.main_item_anchor_schedule_news, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorScheduleNews item, int position) {
        helper.setText(R.id.tvTitle, item.getTitle());

        ImageView IvImg = helper.getView(R.id.IvImg);
        GlideImageLoader2.loadPlaceholder(mContext, item.getImgUrl(), IvImg);
        View view = helper.getView(R.id.IvPlay);
        //1为视频
        if (item.getMediaType() == 1) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        ImageView ivComment = helper.getView(R.id.ivComment);
        TextView tvCommentCount = helper.getView(R.id.tvCommentCount);
        int commentCount = item.getCommentCount();
        // A count of 99 already counts as hot, while 98 keeps the normal icon and the grey colour.
        if (commentCount >= 99) {
            ivComment.setImageResource(R.drawable.icon_comment_info_hot);
            tvCommentCount.setTextColor(mContext.getResources().getColor(R.color.color_ef4d4d));
        } else {
            ivComment.setImageResource(R.drawable.icon_comment_info);
            tvCommentCount.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }
        // Zero or negative counts show a text label instead of a number.
        tvCommentCount.setText(commentCount > 0 ? "" + commentCount : "评论");
        View lineView = helper.getView(R.id.line);
        // Header rows are subtracted so the test targets the last data row. With one header and
        // five items, getItemCount is 6 and the divider hides at position 4, provided no footer or
        // load-more view adds to the count.
        if (position == getItemCount() - 1 - getHeaderLayoutCount()) {
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }
    }
}
