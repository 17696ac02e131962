/*
 * Shows one row per odds change: home and away values in colours carried by the item, a return
 * percentage and the formatted update time.
 */
package com.yb.ballworld.match.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.DateUtils2;
import com.yb.ballworld.match.R;
import com.yb.ballworld.match.model.MatchOddsLogData;

/**
 * 赔率走势
 */
public class MatchOddsLogAdapter extends BaseQuickAdapter<MatchOddsLogData,BaseViewHolder> {
    public MatchOddsLogAdapter() {
        super(R.layout.layout_match_item_log);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchOddsLogData item,int position) {
        if(item == null)
            return;
        int layoutPos = helper.getAdapterPosition();

        TextView tvHomeValue = helper.getView(R.id.tv_index_home);
        TextView tvAwayValue = helper.getView(R.id.tv_index_away);

        // setTextColor takes a colour value, not a resource id, so the item's colour getters must
        // return resolved colours.
        tvHomeValue.setTextColor(item.getHomeColorRes());
        tvHomeValue.setText(item.getHomeValue());

        tvAwayValue.setTextColor(item.getAwayColorRes());
        tvAwayValue.setText(item.getAwayValue());

        // The return value gets a plain "%" suffix, for example 93.5 shows "93.5%".
        helper.setText(R.id.tv_index_reback, item.getReBack()+"%");
        helper.setText(R.id.tv_index_time, DateUtils2.formatTimestamp(item.getUpdateTime()));

    }

}
