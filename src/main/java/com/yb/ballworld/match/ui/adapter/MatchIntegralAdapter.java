/*
 * Builds a standings table from a flat list of MatchIntegral items, in which each item's type
 * picks a group header, a column title or a team row layout. The isCsgo flag set at construction
 * decides both the label of one column and which value fills it on every team row. The adapter
 * starts from an empty list.
 */
package com.yb.ballworld.match.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapternew.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapternew.base.viewholder.BaseViewHolder;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.TextFormatter;
import com.yb.ballworld.match.R;
import com.yb.ballworld.match.model.MatchIntegral;

import java.util.ArrayList;

public class MatchIntegralAdapter extends BaseMultiItemQuickAdapter<MatchIntegral, BaseViewHolder> {

    /**
     * Keeps the title row and the content rows in step: the flag picks the column label, and
     * getRoundDif or the formatted score fills that column.
     */
    private boolean isCsgo;
    public MatchIntegralAdapter(Context context, boolean isCsgo) {
        super(new ArrayList<>());
        this.isCsgo = isCsgo;
        // 0: group header, 1: title row, 2: content row
        addItemType(0, R.layout.fragment_integral_group);
        addItemType(1,  R.layout.fragment_integral_title);
        addItemType(2,  R.layout.fragment_integral_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchIntegral item) {
        // Item types outside 0 to 2 match no branch and are left unbound.
        if (item.getItemType() == 0) {
            helper.setText(R.id.groupName, item.getShowStageName());
        } else if (item.getItemType() == 1) {
            helper.setText(R.id.tv_title_name, isCsgo ? "回合差": "小分");

        } else if (item.getItemType() == 2) {
            // Cells are read by child index, so the layout must keep this order: 0 rank, 1 team
            // block, then 2 to 6 for win count, average count, lose count, the flag-chosen value
            // and total score.
            LinearLayout container = helper.findView(R.id.integralContainer);
            // A layout without this container leaves the row unbound instead of failing.
            if (container == null) return;
            TextView indexOfTV = (TextView) container.getChildAt(0);
            indexOfTV.setText(TextFormatter.format(item.getRank() + ""));

            ((TextView) container.getChildAt(2)).setText(item.getWinCount() + "");
            ((TextView) container.getChildAt(3)).setText(item.getAvgCount() + "");
            ((TextView) container.getChildAt(4)).setText(item.getLoseCount() + "");
            ((TextView) container.getChildAt(5)).setText(isCsgo ? item.getRoundDif() + "": TextFormatter.formatScore(item.getScore())
            );
            ((TextView) container.getChildAt(6)).setText(item.getTotalScore() + "");

            // child 1 holds the team logo and team name
            ImageView teamIV = (ImageView) (((LinearLayout) container.getChildAt(1)).getChildAt(0));
            // The casts expect child 1 to be a LinearLayout whose first two children are an
            // ImageView and then a TextView; any other order throws ClassCastException.
            TextView teamTV = (TextView) (((LinearLayout) container.getChildAt(1)).getChildAt(1));

            GlideImageLoader2.loadTeam(getContext(), item.getTeamLogo(), teamIV);
            teamTV.setText(item.getTeamName());

        }
    }
}
