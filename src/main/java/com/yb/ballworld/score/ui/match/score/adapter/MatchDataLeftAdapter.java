/*
 * Binds the fixed left column of the stats table: header labels on the itemType 1 row, and rank
 * plus team name on the other rows.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.api.data.MatchLibData;
import com.yb.ballworld.score.R;

/**
 * 资料库数据表的固定左列：表头行（itemType 1）是“排名 / 球队”，数据行是名次与球队名。
 * 与右侧 MatchDataRightAdapter 行行对齐（两边用同一份列表）。
 */
public class MatchDataLeftAdapter extends BaseQuickAdapter<MatchLibData, BaseViewHolder> {

    public MatchDataLeftAdapter() {
        super(R.layout.score_item_match_lib_data_left);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchLibData item, int position) {
        if (item.getItemType() == 1) {
            helper.setText(R.id.tv_data_rank, "排名");
            helper.setText(R.id.tv_data_name, "球队");
        } else {
            // The rank is the adapter position, not a value from the data. With the header at
            // position 0, the first data row reads 1, and after a re-sort the ranks follow the new
            // order.
            helper.setText(R.id.tv_data_rank, String.valueOf(position));
            helper.setText(R.id.tv_data_name, item.getName());
        }
    }
}
