/*
 * Binds a list of HotSchedule items to rows of a fixed layout and shows only each item's name.
 */
package com.yb.ballworld.score.ui.home.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.api.entity.HotSchedule;
import com.yb.ballworld.score.R;

import java.util.List;

public class HotScheduleBottomRcvAdapter extends BaseQuickAdapter<HotSchedule, BaseViewHolder> {

    public HotScheduleBottomRcvAdapter(List<HotSchedule> data) {
        super(R.layout.match_item_hot_schedule_main, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotSchedule item, int position) {
        // Null entries are skipped and their row keeps whatever text it was last bound with.
        if (item == null){
            return;
        }
        helper.setText(R.id.tv_score_main_hot_name, item.getName());

    }
}
