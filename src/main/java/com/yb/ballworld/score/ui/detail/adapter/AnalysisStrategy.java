/*
 * Supplies the shared base for the analysis row strategies: subclasses assign context in their
 * constructors and implement the header and row binders. The helpers here color handicap values
 * and team names and parse numbers and dates leniently, and every coloring helper needs context
 * set first.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.belnevio.sports.SpanUtils;
import com.yb.ballworld.baselib.api.entity.AnalysisHistory;
import com.yb.ballworld.baselib.api.entity.MatchTeamInfo;
import com.yb.ballworld.score.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class AnalysisStrategy {

    protected Context context;

    /**
     * Colors the handicap rate by whether the given team covered it; an empty or "-" rate comes
     * back uncolored, and teamId must be non-null. Example: host 2, guest 1, rate 0.5 for the host
     * gives 2 - 0.5 = 1.5 > 1, so color_fff16a854. A team matching neither side stays plain.
     */
    protected SpannableString tintPanKou(String teamId, MatchTeamInfo matchTeamInfo) {
        //亚盘
        String rate = matchTeamInfo.getAsiaRate();
        if (TextUtils.isEmpty(rate) || "-".equals(rate)) {
            return new SpannableString(rate);
        }
        float hostScore = toFloat(matchTeamInfo.getHostTeamScore());
        float guestScore = toFloat(matchTeamInfo.getGuestTeamScore());
        float panKou = toFloat(rate);
        if (teamId.equals(matchTeamInfo.getHostTeamId())) {//主队
            return SpanUtils.colorize(context, rate, hostScore - panKou > guestScore ? R.color.color_fff16a854 : R.color.color_ffda5f54);
        } else if (teamId.equals(matchTeamInfo.getGuestTeamId())) { //客队
            return SpanUtils.colorize(context, rate, guestScore + panKou > hostScore ? R.color.color_fff16a854 : R.color.color_ffda5f54);
        }
        return new SpannableString(rate);
    }

    /**
     * 1 and -1 map to the two result colors; any other value, such as 0, leaves the name plain.
     */
    protected SpannableString tintTeamName(int num, String teamName) {
        if (num == 1) {
            return SpanUtils.colorize(context, teamName, R.color.color_fff16a854);
        } else if (num == -1) {
            return SpanUtils.colorize(context, teamName, R.color.color_ffda5f54);
        }
        return new SpannableString(teamName);
    }

    /**
     * Returns 0 for null or unparseable text, so a bad value looks the same as a real zero;
     * toInteger follows the same rule.
     */
    protected float toFloat(String text) {
        float num = 0;
        try {
            num = Float.valueOf(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

    protected int toInteger(String text) {
        int num = 0;
        try {
            num = Integer.parseInt(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

    /**
     * Formats epoch milliseconds in the device's default time zone; a null or non-numeric value
     * yields an empty string.
     */
    protected String millisToDate(String matchTime) {
        String value = "";
        try {
            Date date = new Date(Long.valueOf(matchTime));
            value = new SimpleDateFormat("yy/MM/dd").format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public abstract View setHeadViewValue(View convertView, AnalysisHistory analysisHistory);

    public abstract View setViewVlaue(View convertView, AnalysisHistory analysisHistory, MatchTeamInfo matchTeamInfo);
}
