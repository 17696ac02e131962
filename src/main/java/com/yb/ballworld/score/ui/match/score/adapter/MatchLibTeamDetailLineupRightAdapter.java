/*
 * Shows the per-player statistics table that sits to the right of the squad list. A type 1 item is
 * the header: on each bind it rebuilds 13 sortable column titles and passes the supplied click
 * callback to each title. A type 2 item is a player row with 13 values in the same column order: a
 * colour-banded rating, counts and percentages (null shown as "-"), and a market value. The header
 * item carries the current sort column and its state.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.DensityUtil;
import com.yb.ballworld.baselib.api.data.LineupPlayer;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.detail.widget.TextOrderView;

import java.util.List;

import kotlin.jvm.functions.Function2;

public class MatchLibTeamDetailLineupRightAdapter extends BaseMultiItemQuickAdapter<LineupPlayer, BaseViewHolder> {
    /**
     * Callback given to every header title view, so a tap on a column can be reported back to
     * whoever owns the list.
     */
    Function2<Integer, Integer, Integer> funClick;

    public MatchLibTeamDetailLineupRightAdapter(@Nullable List<LineupPlayer> data, Function2<Integer, Integer, Integer> funClick) {
        super(data);
        addItemType(1, R.layout.match_lib_team_detail_lineup_right_header);
        addItemType(2, R.layout.match_lib_team_detail_lineup_right_row);
        this.funClick = funClick;
    }

    /**
     * A type 1 item goes through the switch without binding anything and is built by the header
     * block after it. A type 2 item fills cells tv_1 to tv_13 in the same order as the 13 titles.
     */
    @Override
    protected void convert(BaseViewHolder helper, LineupPlayer item, int position) {
        switch (item.getItemType()) {
            case 1:

                break;
            case 2:
                // A null rating shows "-". Any other rating is formatted to two decimals and
                // wrapped in a font-colour tag.
                Float rating = item.getRating();
                if (rating == null) {
                    ((TextView) helper.getView(R.id.tv_1)).setText("-");
                } else {
                    String rating_text = "";
                    // The bands use strict greater-than, so a boundary value falls into the lower
                    // band. For example, 9.5 gets the #f5a623 colour rather than #fd5b5b, and 6.5
                    // gets #666666.
                    if (rating > 9.5) {
                        String t = String.format("%.2f", rating);
                        rating_text = "<font color=#fd5b5b>" + t + "</font>";
                    } else if (rating > 8.5) {
                        String t = String.format("%.2f", rating);
                        rating_text = "<font color=#f5a623>" + t + "</font>";
                    } else if (rating > 7.5) {
                        String t = String.format("%.2f", rating);
                        rating_text = "<font color=#639ef0>" + t + "</font>";
                    } else if (rating > 6.5) {
                        String t = String.format("%.2f", rating);
                        rating_text = "<font color=#36c899>" + t + "</font>";
                    } else {
                        String t = String.format("%.2f", rating);
                        rating_text = "<font color=#666666>" + t + "</font>";
                    }
                    ((TextView) helper.getView(R.id.tv_1)).setText(Html.fromHtml(rating_text));
                }
                setViewText(helper, R.id.tv_2, item.getGoals());
                setViewText(helper, R.id.tv_3, item.getAssist());
                setViewText(helper, R.id.tv_4, item.getMatches());
                setViewText(helper, R.id.tv_5, item.getStarted());
                setViewText(helper, R.id.tv_6, item.getMinutesPlayed());
                setViewText(helper, R.id.tv_7, item.getYellow());
                setViewText(helper, R.id.tv_8, item.getRed());
                setViewText(helper, R.id.tv_9, item.getTotalShots());


                setViewText(helper, R.id.tv_10, item.getPassesPercent());
                setViewText(helper, R.id.tv_11, item.getTotalDuels());
                setViewText(helper, R.id.tv_12, item.getMvp());

                // Market value is formatted to one decimal, or "-" when null. The unit is appended
                // only when the value exists and the unit is non-empty.
                String text = "";
                if (item.getMarketvalue() == null) {
                    text = "-";
                } else {
                    text += String.format("%.1f", item.getMarketvalue());
                }
                // "€" is stripped from the unit because the column title already reads "身价/€". For
                // example, 12.0 with unit "X€" shows "12.0X".
                if (item.getMarketvalue() != null && !TextUtils.isEmpty(item.getMarketvalueUnit())) {
                    text += item.getMarketvalueUnit().replace("€", "");
                }
                ((TextView) helper.getView(R.id.tv_13)).setText(text);
                break;
        }
        // Header binding: the title array has exactly 13 entries, matching the loop bound and the
        // 13 row cells.
        if (item.getItemType() == 1) {

            String[] titleList = new String[]{"评分", "进球", "助攻", "出场", "首发", "时间", "黄牌", "红牌", "射门", "传球%", "1V1成功", "最佳", "身价/€"};


            LinearLayout layout = helper.getView(R.id.layout_container);
            // Views are recycled, so old titles are cleared first; otherwise each rebind would add
            // another 13 columns.
            layout.removeAllViews();
            int width = DensityUtil.dp2px(50.0F);
            if (item.getItemType() == 1) {
                for (int i = 0; i < 13; i++) {
                    TextOrderView textOrderView = new TextOrderView(mContext);
                    textOrderView.setWidth(width);
                    textOrderView.setIndex(i);
                    // Only the title whose index equals the header item's orderIndex gets the
                    // item's sort state. Every other title is reset to state 1.
                    if (i == item.getOrderIndex()) {
                        textOrderView.setStatue(item.getOrderStatue());
                    } else {
                        textOrderView.setStatue(1);
                    }
                    textOrderView.setText(titleList[i]);

                    textOrderView.setFunClick(funClick);
                    textOrderView.init();
                    layout.addView(textOrderView);
                }
            }
        }
    }

    /**
     * Shared cell writer for the stats row: null becomes "-", and any other object is shown
     * through toString().
     */
    void setViewText(BaseViewHolder helper, int resId, Object content) {
        String text = content == null ? "-" : content.toString();
        ((TextView) helper.getView(resId)).setText(text);
    }
}
