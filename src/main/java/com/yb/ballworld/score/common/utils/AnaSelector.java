/*
 * Static helpers that turn a signed match result into display text, background drawables, text
 * colours and opponent labels for analysis screens. Most of the result and drawable methods share
 * one three-way rule: a positive value picks the first option, a negative value the second, and
 * zero the third, so callers only pass a score difference or handicap outcome. getBGDrawableByRate
 * instead matches exact codes. The opponent helpers compare a team id with the host id of a
 * MatchTeamInfo to decide which side to name.
 */
package com.yb.ballworld.score.common.utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.belnevio.sports.SpanUtils;
import com.yb.ballworld.baselib.api.entity.MatchTeamInfo;
import com.yb.ballworld.score.R;

/**
 * 比赛分析资料选择工具
 */
public class AnaSelector {

    /**
     * Returns win, loss or draw text from the sign alone; for example a home margin of 2 gives 胜,
     * -1 gives 负, and 0 gives 平.
     */
    public static String getStringResult(int home_score) {
        String ret = null;
        if(home_score>0){
            ret = "胜";
        }else if(home_score<0){
            ret = "负";
        }else{
            ret = "平";
        }
        return ret;
    }

    /**
     * Float version for handicap outcomes: positive gives 赢, negative 输, and exactly 0.0 gives 走;
     * NaN fails both comparisons and also gives 走.
     */
    public static String getStringResult1(float f) {
        String ret = null;
        if(f>0){
            ret = "赢";
        }else if(f<0){
            ret = "输";
        }else{
            ret = "走";
        }
        return ret;
    }

    /**
     * Same sign rule with 大 and 小 for totals; zero and NaN both fall through to 走.
     */
    public static String getStringResult2(float f) {
        String ret = null;
        if(f>0){
            ret = "大";
        }else if(f<0){
            ret = "小";
        }else{
            ret = "走";
        }
        return ret;
    }

    public static int getBGDrawableByResult(int home_score) {
        int bgDrawable = 0;
        if(home_score>0){
            bgDrawable = R.drawable.bg_ana_common_bg_red;
        }else if(home_score<0){
            bgDrawable = R.drawable.bg_ana_common_bg_blue;
        }else{
            bgDrawable = R.drawable.bg_ana_common_bg_gray;
        }
        return bgDrawable;
    }

    public static int getBGDrawableByResult2(int home_score) {
        int bgDrawable = 0;
        if(home_score>0){
            bgDrawable = R.drawable.bg_ana_common_bg_red2;
        }else if(home_score<0){
            bgDrawable = R.drawable.bg_ana_common_bg_blue2;
        }else{
            bgDrawable = R.drawable.bg_ana_common_bg_gray2;
        }
        return bgDrawable;
    }

    /**
     * Matches exact codes rather than signs: 1, 2 and 3 get the red, blue and green backgrounds,
     * and any other value, including 0 and negatives, gets gray.
     */
    public static int getBGDrawableByRate(int rate) {
        int bgDrawable = 0;
        if(rate==1){
            bgDrawable = R.drawable.bg_ana_common_bg_red2;
        }else if(rate==2){
            bgDrawable = R.drawable.bg_ana_common_bg_blue2;
        }else if(rate==3){
            bgDrawable = R.drawable.bg_ana_common_bg_green2;
        }else{
            bgDrawable = R.drawable.bg_ana_common_bg_gray2;
        }
        return bgDrawable;
    }

    public static int getColorByResult(int home_score) {
        int color = 0;
        if(home_score>0){
            color = Color.parseColor("#ff6060");
        }else if(home_score<0){
            color = Color.parseColor("#61a0e6");
        }else{
            color = Color.parseColor("#999999");
        }
        return color;
    }

    public static int getPankouColorByResult(float score) {
        int color = 0;
        if(score>0){
            color = Color.parseColor("#ff0505");
        }else if(score<0){
            color = Color.parseColor("#4185ff");
        }else{
            color = Color.parseColor("#009900");
        }
        return color;
    }

    /**
     * A null team_id makes equals throw; the catch prints the trace and the method returns the
     * empty string, while a null hostTeamId simply counts as away.
     */
    public static String getHostOrGeustName(String team_id, String hostTeamId) {
        String ret = "";
        try {
            if (team_id.equals(hostTeamId)) {
                ret = "主场迎战";
            } else {
                ret = "客场挑战";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Names the opponent of team_id: if team_id is not the host, e.g. team 7 against host 3, the
     * result is "VS " plus the host name followed by a grey [主] tag, otherwise the guest name with
     * a grey [客] tag; an empty id or null item returns "".
     */
    public static CharSequence getVSName(String team_id, MatchTeamInfo item) {
        if (TextUtils.isEmpty(team_id) || null == item) {
            return "";
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (!team_id.equals(item.getHostTeamId())) {
            String dw = "[主]";
            spannableStringBuilder.append("VS " + item.getHostTeamName());
            spannableStringBuilder.append(SpanUtils.colorSpan(dw, Color.parseColor("#999999")));
        } else {
            String dw = "[客]";
            spannableStringBuilder.append("VS " + item.getGuestTeamName());
            spannableStringBuilder.append(SpanUtils.colorSpan(dw, Color.parseColor("#999999")));
        }
        return spannableStringBuilder;
    }

    /**
     * Plain opponent name without the VS prefix or tag, chosen by the same host-id comparison as
     * getVSName.
     */
    public static CharSequence getVSName2(String team_id, MatchTeamInfo item) {
        if (TextUtils.isEmpty(team_id) || null == item) {
            return "";
        }

        if (team_id.equals(item.getHostTeamId())) {
            return item.getGuestTeamName();
        } else {
            return item.getHostTeamName();
        }
    }

}
