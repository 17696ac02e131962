/*
 * Binds match-history rows with odds into a list layout, one IndexHistoryItem per row. convert
 * fills in the date, league, team names and a colored "host-guest" score, then three odds values
 * formatted through MatchIndexUtil.getOZ, and stripes the rows by position. The sportType given at
 * construction decides whether the score is colored and whether the team names are swapped.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.StringUtils3;
import com.belnevio.sports.TimeFormatUtils;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.utils.MatchIndexUtil;
import com.yb.ballworld.score.data.IndexHistoryItem;

import java.util.ArrayList;

public class IndexHistoryEurAdapter extends BaseQuickAdapter<IndexHistoryItem, BaseViewHolder> {

    /**
     * Set once in the constructor; 1 turns on score coloring by outcome and 2 swaps the displayed
     * team names.
     */
    private int sportType;

    public IndexHistoryEurAdapter(int sportType) {
        super(R.layout.item_index_history_eur_layout, new ArrayList<>());
        this.sportType = sportType;
    }

    /**
     * Returns empty for null or empty text, otherwise the float form of a numeric value, so "2"
     * becomes "2.0"; text that does not parse as a float is returned unchanged.
     */
    private String fixString(String num, String empty) {
        if (TextUtils.isEmpty(num))
            return empty;
        try {
            float all = Float.parseFloat(num);
            String result = String.valueOf(all);
            return result;
        } catch (Exception e) {
        }
        return num;
    }

    private SpannableStringBuilder getScore(IndexHistoryItem data) {
        SpannableStringBuilder textBuilder = new SpannableStringBuilder();
        // A missing score shows as "0", so host "2" with no guest score renders as "2.0-0".
        String score = fixString(data.getHostTeamScore(), "0") + "-" + fixString(data.getGuestTeamScore(), "0");
        textBuilder.append(score);
        return textBuilder;
    }

    private int getScoreColor(IndexHistoryItem data) {
        // Scores are only colored for sport type 1
        if (sportType == 1) {
            // The -1 fallback keeps scores that fail to parse out of the comparison below, and
            // those rows get the neutral grey.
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
                return 0xFF333333;
            }
        } else {
            return 0xFF333333;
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
        // The score text and color keep host-before-guest order even when sportType 2 swaps the
        // names around them.
        helper.setText(R.id.tv_score, getScore(item));
        helper.setText(R.id.tv_guest, StringUtils3.truncate(guest, 4));
        helper.setTextColor(R.id.tv_score, getScoreColor(item));

        // The view ids do not follow the value order: column 01 gets type 1, column 03 gets type 2
        // and the middle column 02 gets type X.
        helper.setText(R.id.tv_pan_kou01, MatchIndexUtil.getOZ(item.getOvalueForType1()));
        helper.setText(R.id.tv_pan_kou03, MatchIndexUtil.getOZ(item.getOvalueForType2()));
        helper.setText(R.id.tv_pan_kou02, MatchIndexUtil.getOZ(item.getOvalueForTypeX()));

        // Even positions use the tinted skin color and odd positions the transparent one, which
        // gives alternating row stripes.
        helper.itemView.setBackgroundColor(ColorUtils2.getColor(ResUtils.getContext(),
                position % 2 == 0 ? R.color.skin_f6f7f9_14ffffff :
                        R.color.skin_white_transparent));
    }
}
