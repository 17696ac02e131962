/*
 * Binds past-match rows showing the date, league, both team names around a score, a line value
 * formatted by MatchIndexUtil.getDX and a colored result text. sportType drives two choices: 1
 * colors the score by which side scored more, and 2 swaps which team name appears on each side.
 * Rows alternate between two skin background colors by position.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.SpanUtils;
import com.belnevio.sports.StringUtils3;
import com.belnevio.sports.TimeFormatUtils;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.utils.MatchIndexUtil;
import com.yb.ballworld.score.data.IndexHistoryItem;

import java.util.ArrayList;

public class IndexHistoryDXAdapter extends BaseQuickAdapter<IndexHistoryItem, BaseViewHolder> {
    /**
     * Read at bind time: 1 enables score coloring and 2 swaps the team name columns; other values
     * do neither.
     */
    private int sportType;

    public IndexHistoryDXAdapter(int sportType) {
        super(R.layout.item_index_history_rangqiu_layout, new ArrayList<>());
        this.sportType = sportType;

    }

    /**
     * Returns def when str is null or empty, otherwise str unchanged.
     */
    private String fixString(String str, String def) {
        String result = str;
        if (TextUtils.isEmpty(str)) {
            result = def;
        }
        return result;
    }

    /**
     * Checks run in order, so text containing both 小 and 大 takes the 小 color. Empty or null text
     * shows "-" in the skin text color, and unmatched text keeps that same color.
     */
    private SpannableString getResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return SpanUtils.coloredText("-", ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_333333_e6ffffff));
        } else if (result.contains("小")) {
            return SpanUtils.coloredText(result, 0xFF4185FF);
        } else if (result.contains("大")) {
            return SpanUtils.coloredText(result, 0xFFFF4343);
        } else if (result.contains("走")) {
            return SpanUtils.coloredText(result, 0xFF009900);
        } else {
            return SpanUtils.coloredText(result, ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_333333_e6ffffff));
        }
    }

    /**
     * Missing scores show as 0, e.g. host "3" and an empty guest score give "3-0". The host score
     * always comes first, even when sportType 2 swaps the names.
     */
    private SpannableStringBuilder getScore(IndexHistoryItem item) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        String hScore = fixString(item.getHostTeamScore(), "0");
        String gScore = fixString(item.getGuestTeamScore(), "0");
        sb.append(hScore + "-" + gScore);
        return sb;
    }

    /**
     * Parsing falls back to -1, so a missing or non-numeric score keeps the default color; e.g.
     * "2" and "2" take the equal-score color 0xFF009900.
     */
    private int getScoreColor(IndexHistoryItem item) {
        int color = ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_333333_e6ffffff);
        if (sportType == 1) {
            int hScore = ParseUtils.toInt(item.getHostTeamScore(), -1);
            int gScore = ParseUtils.toInt(item.getGuestTeamScore(), -1);
            if (hScore >= 0 && gScore >= 0) {
                if (hScore > gScore) {
                    color = 0xFFFF0505;
                } else if (hScore < gScore) {
                    color = 0xFF4185FF;
                } else {
                    color = 0xFF009900;
                }
            }
        }
        return color;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexHistoryItem item, int position) {
        // 设置比赛时间
        long timestamp = ParseUtils.toLong(item.getMatchTime());
        String dateTime = TimeFormatUtils.formatTime(timestamp, "yy/MM/dd");
        helper.setText(R.id.tv_time, dateTime);
        // 设置联赛名称
        helper.setText(R.id.iv_league, item.getLeagueName());
        // sportType 为 2 时主客队互换
        String hostName = sportType == 2 ? item.getGuestTeamName() : item.getHostTeamName();
        String guestName = sportType == 2 ? item.getHostTeamName() : item.getGuestTeamName();
        // 设置主队
        helper.setText(R.id.tv_host, StringUtils3.ellipsize(hostName, 4));
        // 设置比分
        helper.setText(R.id.tv_score, getScore(item));
        // 设置客队
        helper.setText(R.id.tv_guest, StringUtils3.ellipsize(guestName, 4));
        // 设置比分颜色，足球按胜负区分颜色
        helper.setTextColor(R.id.tv_score, getScoreColor(item));
        // 盘口
        helper.setText(R.id.tv_pan_kou1, MatchIndexUtil.getDX(item.getOvalue()));
        // 输赢结果
        helper.setText(R.id.tv_pan_kou2, getResult(item.getResult()));
        // 设置背景
        helper.itemView.setBackgroundColor( ColorUtils2.getColor(ResUtils.getContext(), ( position % 2 == 0) ? R.color.skin_f6f7f9_14ffffff :  R.color.skin_white_transparent));
    }
}
