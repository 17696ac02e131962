/*
 * Renders each AnchorContribution as a ranking row from a list that starts empty; the rank shown
 * comes from the row's position, not from the item.
 */
package com.yb.ballworld.main.liveroom.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.data.live.data.AnchorContribution;
import com.yb.ballworld.main.R;

import java.util.ArrayList;

/**
 * 直播间贡献榜的一行：名次、昵称、等级；AnchorRankVM 补足十行的占位行（没有昵称）显示“虚位以待”。
 */
public class LiveContributionAdapter extends BaseQuickAdapter<AnchorContribution, BaseViewHolder> {

    public LiveContributionAdapter() {
        super(R.layout.main_item_live_contribution, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorContribution item, int position) {
        // Only a null nickname marks a placeholder. An empty nickname still shows as a blank name
        // with its level.
        boolean empty = item.getNickname() == null;
        // Position 0 shows 1, so the order of the data sets the ranks.
        helper.setText(R.id.tv_live_rank_index, String.valueOf(position + 1));
        helper.setText(R.id.tv_live_rank_name, empty ? "虚位以待" : item.getNickname());
        helper.setText(R.id.tv_live_rank_level, empty ? "" : "LV" + item.getLevel());
    }
}
