/*
 * Binds schedule date cells, each showing either its date text or a calendar icon. Selection is
 * reflected on both views.
 */
package com.yb.ballworld.match.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.match.R;
import com.yb.ballworld.match.model.ScheduleDate;

import java.util.List;

public class MatchListDateRcvAdapter extends BaseQuickAdapter<ScheduleDate, BaseViewHolder> {

    public MatchListDateRcvAdapter(List<ScheduleDate> data) {
        super(R.layout.match_item_match_list_date, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleDate item, int position) {
        TextView viewById = helper.getView(R.id.tv_item_schedule_date);
        viewById.setText(item.getDateStr());
        // Selection is set on the text view, while the icon reflects it by swapping its drawable
        // below.
        viewById.setSelected(item.isSelected());
        // The two visibility calls take opposite values of isShowDateIv, so the text and the icon
        // are never shown together.
        helper.setVisible(R.id.tv_item_schedule_date, !item.isShowDateIv());
        helper.setVisible(R.id.iv_item_date, item.isShowDateIv());
        helper.setImageResource(R.id.iv_item_date, item.isSelected() ? R.drawable.match_icon_rili_2 : R.drawable.match_icon_rili_1);
    }
}
