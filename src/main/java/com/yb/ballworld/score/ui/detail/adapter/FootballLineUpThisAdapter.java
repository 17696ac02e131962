/*
 * Binds every row of a player table into one shared row layout, choosing the text by each item's
 * currentType: two header types fill fixed column labels, type 2 fills season totals, and any
 * other type fills a single-match line. Empty strings show as "-", and substitution minutes are
 * joined into one cell.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.api.data.FootballLineupThisMatchData;
import com.yb.ballworld.score.R;

import java.util.List;

/**
 * 球队阵容表：本场（表头 currentType 3，球员 0）与本赛季（表头 4，球员 2）。
 * 表头与球员行用同一行布局，表头填列名。本场一行是号码、名字、位置、首发/替补和上场时间；赛季一行是出场、时间、进球（点球）、助攻。
 */
public class FootballLineUpThisAdapter extends BaseQuickAdapter<FootballLineupThisMatchData, BaseViewHolder> {
    private static final int TYPE_MATCH_HEAD = 3;
    private static final int TYPE_SEASON_HEAD = 4;
    private static final int TYPE_SEASON = 2;

    public FootballLineUpThisAdapter() {
        // Header and player rows share this one layout, so the same six text views serve as column
        // labels or values.
        super(R.layout.item_line_up_seasons);
    }

    @Override
    protected int getDefItemViewType(int position) {
        FootballLineupThisMatchData item = getItem(position);
        // A null item maps to type 0, the same type as a single-match player row.
        return item == null ? 0 : item.currentType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FootballLineupThisMatchData item, int position) {
        if (item == null) {
            return;
        }
        if (item.currentType == TYPE_MATCH_HEAD) {
            setRow(helper, "号码", "球员", "首发", "位置", "上场", "");
            return;
        }
        if (item.currentType == TYPE_SEASON_HEAD) {
            setRow(helper, "号码", "球员", "首发/替补", "时间", "进球(点球)", "助攻");
            return;
        }
        if (item.currentType == TYPE_SEASON) {
            // Penalties appear in brackets only when positive: goal 3 with penalties 1 gives
            // "3(1)", with penalties 0 just "3".
            String goal = item.penalties > 0 ? item.goal + "(" + item.penalties + ")" : String.valueOf(item.goal);
            // Starts and sub appearances share one cell, so 12 and 4 give "12/4"; minutes get a
            // trailing apostrophe, as in "900'".
            setRow(helper, text(item.shirtNumber), text(item.name), item.startingNum + "/" + item.subsUp,
                    item.playTime + "'", goal, text(item.assists));
            return;
        }
        // Any currentType other than 2, 3 or 4 lands here; substitute 1 shows 替补 and every other
        // value 首发, and the last cell holds the up/down minutes that the match header leaves
        // unlabelled.
        setRow(helper, text(item.shirtNumber), text(item.name), item.substitute == 1 ? "替补" : "首发",
                text(item.position), item.playTimeTotal + "'", upDown(item.upTimeList, item.downTimeList));
    }

    private static void setRow(BaseViewHolder helper, String number, String name, String start, String time, String goal, String assists) {
        helper.setText(R.id.tv_football_player_number, number)
                .setText(R.id.tv_football_player_name, name)
                .setText(R.id.tv_football_player_start_substitute, start)
                .setText(R.id.tv_football_player_time_length, time)
                .setText(R.id.tv_football_player_goal_penalty, goal)
                .setText(R.id.tv_football_player_assists, assists);
    }

    /** 换上/换下的分钟，如 “↑60' ↓85'” */
    private static String upDown(List<Integer> up, List<Integer> down) {
        StringBuilder sb = new StringBuilder();
        if (up != null) {
            for (Integer t : up) {
                sb.append("↑").append(t).append("' ");
            }
        }
        if (down != null) {
            for (Integer t : down) {
                sb.append("↓").append(t).append("' ");
            }
        }
        // trim drops the trailing space; with only down [70] the result is "↓70'", and with both
        // lists null or empty it is an empty string.
        return sb.toString().trim();
    }

    private static String text(String s) {
        // Null or empty becomes "-" so no cell is left blank.
        return TextUtils.isEmpty(s) ? "-" : s;
    }
}
