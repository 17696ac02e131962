/*
 * Binds each block record to a row showing when the block was created and how long it lasts.
 */
package com.yb.ballworld.information.ui.community.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.ui.community.data.CommunityBlockBean;

import java.util.List;

/**
 * 一个用户的封禁记录：封禁时间与时长（天数为 -1 时为永久）
 */
public class CommunityBlockHistoryAdapter extends BaseQuickAdapter<CommunityBlockBean, BaseViewHolder> {

    public CommunityBlockHistoryAdapter(List<CommunityBlockBean> data) {
        super(R.layout.item_community_block_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityBlockBean item, int position) {
        helper.setText(R.id.tvTime, item.getCreatedDate());
        String days = item.getDayNum();
        // Compared as a string with the literal first, so a null day count needs no check and
        // falls through to the days text. Only exactly -1 means forever; any other value, such as
        // 7, is formatted into the day-count string.
        String duration = "-1".equals(days) ? mContext.getString(R.string.info_block_forever)
                : mContext.getString(R.string.info_block_days, days);
        helper.setText(R.id.tvDuration, duration);
    }
}
