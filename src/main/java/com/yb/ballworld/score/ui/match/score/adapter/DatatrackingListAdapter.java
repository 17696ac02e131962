/*
 * Shows one team per row with its name, a count suffixed 场 and a type description, and the
 * description decides the colour of both the type and the count.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.api.data.TeamDataTracking;
import com.yb.ballworld.score.R;

import java.util.List;

public class DatatrackingListAdapter extends BaseQuickAdapter<TeamDataTracking.TeamDataTrackingV3, BaseViewHolder> {
    public DatatrackingListAdapter(List<TeamDataTracking.TeamDataTrackingV3> data) {
        super(R.layout.item_data_tracking_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeamDataTracking.TeamDataTrackingV3 bean, int position) {
        holder.setText(R.id.tv_team_name, bean.teamName);
        holder.setText(R.id.tv_times, bean.value + "场");
        holder.setText(R.id.tv_type, bean.getTypeDes());
        // A description containing 胜, 赢 or 大 anywhere uses color_f26161 for both fields, and
        // anything else uses color_43d06b. Both branches set both colours because recycled holders
        // keep old ones.
        if (bean.getTypeDes().contains("胜")
                || bean.getTypeDes().contains("赢")
                || bean.getTypeDes().contains("大")) {
            holder.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color_f26161));
            holder.setTextColor(R.id.tv_times, mContext.getResources().getColor(R.color.color_f26161));
        } else {
            holder.setTextColor(R.id.tv_times, mContext.getResources().getColor(R.color.color_43d06b));
            holder.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color_43d06b));
        }
    }
}
