/*
 * Binds match-history rows with a handicap value and its result into a list layout. convert fills
 * in the date, league, team names and a colored "host-guest" score as the European-odds rows do.
 * It then shows the raw handicap value and a result text whose color depends on which localized
 * outcome word it contains. The sportType given at construction controls score coloring and the
 * team-name swap, and rows alternate background colors by position.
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
import com.yb.ballworld.score.data.IndexHistoryItem;

import java.util.ArrayList;

public class IndexHistoryRQAdapter extends BaseQuickAdapter<IndexHistoryItem, BaseViewHolder> {

    /**
     * Set once in the constructor; 1 turns on score coloring by outcome and 2 swaps the displayed
     * team names.
     */
    private int sportType;

    public IndexHistoryRQAdapter(int sportType) {
        super(R.layout.item_index_history_rangqiu_layout, new ArrayList<>());
        this.sportType = sportType;
    }

    /**
     * Unlike the European adapter, non-empty text passes through unchanged, so "2" stays "2"
     * rather than becoming "2.0".
     */
    private String fixString(String num, String empty) {
        if (TextUtils.isEmpty(num))
            return empty;
        return num;
    }

    /**
     * Picks the color by substring match against localized strings, checked in the order lose,
     * win, go; a result containing both the lose and the win word is therefore blue.
     */
    private SpannableString getResult(String result) {
        if (TextUtils.isEmpty(result)) {
            // Null or empty results show a "-" placeholder in the skin's default text color.
            return SpanUtils.getColoredText("-", ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_333333_e6ffffff));
        } else if (result.contains(ResUtils.getString(R.string.score_lose))) {
            return SpanUtils.getColoredText(result, 0xFF4185FF);
        } else if (result.contains(ResUtils.getString(R.string.score_win))) {
            return SpanUtils.getColoredText(result, 0xFFFF4343);
        } else if (result.contains(ResUtils.getString(R.string.score_go))) {
            return SpanUtils.getColoredText(result, 0xFF009900);
        } else {
            return SpanUtils.getColoredText(result, ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_333333_e6ffffff));
        }
    }

    private SpannableStringBuilder getScore(IndexHistoryItem data) {
        SpannableStringBuilder textBuilder = new SpannableStringBuilder();
        // A missing score falls back to "0", so an empty host score with guest "1" shows as "0-1".
        String score = fixString(data.getHostTeamScore(), "0") + "-" + fixString(data.getGuestTeamScore(), "0");
        textBuilder.append(score);
        return textBuilder;
    }

    private int getScoreColor(IndexHistoryItem data) {
        // Scores are only colored for sport type 1
        if (sportType == 1) {
            // With the -1 fallback, scores that fail to parse skip the comparison; otherwise host
            // 2 against guest 1 gives red, 1 against 1 green and 0 against 3 blue.
            int host = ParseUtils.parseInt(data.getHostTeamScore(), -1);
            int guest = ParseUtils.parseInt(data.getGuestTeamScore(), -1);
            if (host >= 0 && guest >= 0) {
                if (host > guest) {
                    return 0xFFFF0505;
                } else if (host < guest) {
                    return 0xFF4185FF;
                } else {
                    return 0xFF009900;
                }
            } else {
                // Unlike the European adapter, the neutral color comes from a skin resource rather
                // than a fixed grey.
                return ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_333333_e6ffffff);
            }
        } else {
            return ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_333333_e6ffffff);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexHistoryItem item, int position) {
        helper.setText(R.id.tv_time, TimeFormatUtils.formatDate(ParseUtils.parseLong(item.getMatchTime()), "yy/MM/dd"));
        helper.setText(R.id.iv_league, item.getLeagueName());
        // Sport type 2 shows the guest team first
        String host = sportType == 2 ? item.getGuestTeamName() : item.getHostTeamName();
        String guest = sportType == 2 ? item.getHostTeamName() : item.getGuestTeamName();
        helper.setText(R.id.tv_host, StringUtils3.truncate(host, 4));
        helper.setText(R.id.tv_score, getScore(item));
        helper.setText(R.id.tv_guest, StringUtils3.truncate(guest, 4));
        helper.setTextColor(R.id.tv_score, getScoreColor(item));

        // An empty handicap value shows as "-" rather than a blank cell.
        helper.setText(R.id.tv_pan_kou1, fixString(item.getOvalue(), "-"));
        helper.setText(R.id.tv_pan_kou2, getResult(item.getResult()));

        // Even positions get the tinted skin color and odd positions the transparent one.
        helper.itemView.setBackgroundColor(ColorUtils2.getColor(ResUtils.getContext(),
                position % 2 == 0 ? R.color.skin_f6f7f9_14ffffff :
                        R.color.skin_white_transparent));
    }
}
