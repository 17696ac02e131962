/*
 * Renders one comparison row per option: a two-coloured PercentLayout bar with the option name and
 * left/right percentage labels. Bar colours come from setParams, and setShowPercent chooses
 * whether the labels are computed shares or the raw strings.
 */
package com.yb.ballworld.match.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.BigDecimalUtils;
import com.belnevio.sports.MatchResourceHelper;
import com.belnevio.sports.ParseUtils;
import com.yb.ballworld.match.R;
import com.yb.ballworld.match.model.OptionPercent;
import com.yb.ballworld.match.widget.PercentLayout;

import java.util.List;

public class OutsPercentListRcvAdapter extends BaseQuickAdapter<OptionPercent, BaseViewHolder> {

    /**
     * Bar gradient colours stay 0 until setParams runs, so it should be called before rows are
     * bound.
     */
    private int leftStartColor;
    private int leftEndColor;
    private int rightStartColor;
    private int rightEndColor;
    private boolean showPercent;

    public OutsPercentListRcvAdapter(List<OptionPercent> data) {
        super(R.layout.item_esport_battle_percent_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionPercent item, int position) {
        helper.setText(R.id.tv_percent_center, item.getName());
        PercentLayout view = helper.getView(R.id.layout_percent);
        view.setLeftColors(leftStartColor, leftEndColor);
        view.setRightColors(rightStartColor, rightEndColor);
        // The bar always gets the raw strings, whatever showPercent says.
        view.setPercent(item.getPercentA(), item.getPercentB());

        float percent1Float = ParseUtils.parseFloat(item.getPercentA());
        float percent2Float = ParseUtils.parseFloat(item.getPercentB());

        String percentA = "0%";
        String percentB = "0%";
        // With showPercent, the two values become shares of their sum, rounded half-up to whole
        // percents. For example, 1 and 2 give 33.3 → "33%" and 66.7 → "67%". A zero sum keeps both
        // labels at "0%", which avoids dividing by zero. Without showPercent, the raw strings are
        // shown with no "%" added.
        if (showPercent) {
            float sum = percent1Float + percent2Float;
            if(sum!=0.0f){
                percentA = BigDecimalUtils.divideRoundHalfUp(percent1Float * 100, sum, 0) + "%";
                percentB = BigDecimalUtils.divideRoundHalfUp(percent2Float * 100, sum, 0) + "%";
            }
        } else {
            percentA = item.getPercentA();
            percentB = item.getPercentB();
        }

        helper.setText(R.id.tv_percent_left, percentA);
        helper.setText(R.id.tv_percent_right, percentB);
    }

    /**
     * For each side the team background colour is the gradient start and the team text colour is
     * its end, both looked up by match type.
     */
    public void setParams(int matchType, int leftTeam, int rightTeam) {
        leftStartColor = MatchResourceHelper.getTeamBgColor(matchType, leftTeam);
        leftEndColor = MatchResourceHelper.getTeamTextColor(matchType, leftTeam);

        rightStartColor = MatchResourceHelper.getTeamBgColor(matchType, rightTeam);
        rightEndColor = MatchResourceHelper.getTeamTextColor(matchType, rightTeam);
    }

    /**
     * Read in convert, so rows already bound keep their labels until rebound.
     */
    public void setShowPercent(boolean showPercent) {
        this.showPercent = showPercent;
    }
}
