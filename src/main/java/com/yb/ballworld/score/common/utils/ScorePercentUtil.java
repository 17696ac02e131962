/*
 * Formats win, draw or loss shares of a record as percentage strings and shortens team names. The
 * int overload rounds to a whole percent; the String overload parses its inputs and truncates with
 * integer division. Both return "0%" for an unknown selector or no games.
 */
package com.yb.ballworld.score.common.utils;

import android.util.Log;

import com.belnevio.sports.ParseUtils;

public class ScorePercentUtil {

    /**
     *
     * @param stype win = 0 ,draw = 1 lose = 2，不保留小数
     */
    public static String getWinDrawLosePercent(int stype, int win, int draw, int lose){
        // A zero total skips the division entirely and yields "0%".
        int total = win + draw + lose;
        if (total != 0) {
            try {
                if (stype == 0) {
                    // With win 2, draw 1 and lose 0, the share is 66.67 and "%.0f" rounds it to
                    // "67%".
                    float winPercent = (float) win * 1.0f / (float) total * 100.0f;
                    String resultPercent = String.format("%.0f", winPercent) + "%";
                    Log.e( "====z","计算的结果百分比win = "+winPercent+"----resultPercent = "+resultPercent);
                    return resultPercent;
                } else if (stype == 1) {
                    float drawPercent = (float) draw * 1.0f / (float) total * 100.0f;
                    String resultPercent = String.format("%.0f", drawPercent) + "%";
                    Log.e( "====z","计算的结果百分比draw = "+drawPercent+"----resultPercent = "+resultPercent);
                    return resultPercent;
                } else if (stype == 2) {
                    float losePercent = (float) lose * 1.0f / (float) total * 100.0f;
                    String resultPercent = String.format("%.0f", losePercent) + "%";
                    Log.e( "====z","计算的结果百分比lose = "+losePercent+"----resultPercent = "+resultPercent);
                    return resultPercent;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached on a zero total, a selector other than 0, 1 or 2, or a formatting failure.
        return "0%";
    }

    /**
     *
     * @param stype win = 0 ,draw = 1 lose = 2，取整
     */
    public static String getWinDrawLosePercent(int stype, String win, String draw, String lose){
        try {
            int win_ = ParseUtils.parseInt(win);
            int draw_ = ParseUtils.parseInt(draw);
            int lose_ = ParseUtils.parseInt(lose);
            // A zero total makes the divisions below throw, which the catch turns into "0%".
            int total = win_ + draw_ + lose_;
            if (stype == 0) {
                // Integer division truncates: win 2, draw 1 and lose 0 give 200 / 3 = 66, so
                // "66%", unlike the rounded overload.
                return win_ * 100 / total + "%";
            } else if (stype == 1) {
                return draw_ * 100 / total + "%";
            } else if (stype == 2) {
                return lose_ * 100 / total + "%";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0%";
    }

    /**
     * 处理队名，三个字符及以上时截取前三个字符
     * @param teamName
     * @return
     */
    public static String splitTeamName(String teamName){
        // Names of three or more characters keep their first three; shorter names are returned as
        // they are.
        try {
            int len = teamName.length() ;
            if (len == 2){
                teamName.charAt(0);
            }else if (len >= 3){
                teamName = teamName.substring(0 , 3) ;
            }
            return teamName;
        }catch (Exception e){
            e.printStackTrace();
        }
        // Only reached when the name is null and length() throws.
        return "" ;
    }
}
