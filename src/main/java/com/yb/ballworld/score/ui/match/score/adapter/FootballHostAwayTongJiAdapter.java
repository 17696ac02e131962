/*
 * Binds one statistic row with a description in the middle and a host bar and an away bar on
 * either side. Each bar takes its percent from the bean. A bar uses the bean's start color only
 * when its percent is positive and its value text is not "0.0"; otherwise it uses a fixed color.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.api.data.FootballHostAwayValueBean;
import com.yb.ballworld.baselib.widget.PercentLineView;
import com.yb.ballworld.score.R;

public class FootballHostAwayTongJiAdapter extends BaseQuickAdapter<FootballHostAwayValueBean, BaseViewHolder> {
    public FootballHostAwayTongJiAdapter() {
        super(R.layout.item_football_percent_line);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FootballHostAwayValueBean data, int i) {
        PercentLineView percentLineViewLeft =
                baseViewHolder.itemView.findViewById(R.id.percentLineView_left);
        // The percent is applied before the color, and the color check reads the same percent
        // again.
        percentLineViewLeft.setPercent(data.getHostPercent());

        // Example: a host percent above 0 with host value "0.0" still gets the fixed fallback
        // color, so a bar never shows the team color for a zero value.
        percentLineViewLeft.setStartColor((data.getHostPercent() > 0 && !"0.0".equalsIgnoreCase(data.getHostValue()))
                ? data.getStartColorLeft() : Color.parseColor("#f2f4f9"));
        baseViewHolder.setText(R.id.tv_left_value, data.getHostValue());
        baseViewHolder.setText(R.id.tv_score_type, data.getDes());

        PercentLineView percentLineViewRight =
                baseViewHolder.itemView.findViewById(R.id.percentLineView_right);
        percentLineViewRight.setPercent(data.getAwayPercent());
        // The away side follows the same rule, using the away percent, away value and right start
        // color.
        percentLineViewRight.setStartColor((data.getAwayPercent() > 0 && !"0.0".equalsIgnoreCase(data.getAwayValue()))
                ? data.getStartColorRight() : Color.parseColor("#f2f4f9"));
        baseViewHolder.setText(R.id.tv_right_value, data.getAwayValue());
    }
}
