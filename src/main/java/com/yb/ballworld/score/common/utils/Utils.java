/*
 * Small shared helpers for the score screens: JSON parsing that yields null instead of throwing,
 * choosing a team name in Chinese, traditional or English with fallbacks, formatting a rank label
 * from name parts, and parsing colour strings with a default.
 */
package com.yb.ballworld.score.common.utils;

import android.graphics.Color;
import android.text.TextUtils;

import com.belnevio.sports.ResUtils;
import com.yb.ballworld.baselib.utils.JsonUtils;
import com.yb.ballworld.score.R;

import java.lang.reflect.Type;

public class Utils {
    /**
     * Every lang value yields true, including ones outside the listed cases, because the flag
     * starts out true.
     */
    private static Boolean canSwitchLanguage(int type) {
        boolean canSwitchLanguage = true;
        switch (type) {
            case 0:
                canSwitchLanguage = true;
                break;
            case 1:
                canSwitchLanguage = true;
                break;
            case 4:
                canSwitchLanguage = true;
                break;
        }
        return canSwitchLanguage;
    }

    public static <T> T getData(String json, Type type) {
        try {
            // Null and empty input both return null without calling the parser, and any parse
            // exception also yields null.
            if (json == null) {
                json = "";
            }
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            return JsonUtils.INSTANCE.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }


    public static String getName(int type, String cnName, String traName, String enName, int curApi, int lang) {
        // Type 1 only ever uses the Chinese name, falling back to the shared "no team name"
        // string.
        if (type == 1) {
            if (cnName != null && !TextUtils.isEmpty(cnName)) {
                return cnName;
            }
            return ResUtils.getString(R.string.match_no_team_name_empty);
        }
        if (canSwitchLanguage(lang)) {
            // Type 3 prefers the English name and every other type prefers the traditional one. A
            // blank or whitespace-only name falls back to Chinese, then to the placeholder string.
            if (type == 3) {
                if (enName != null && !enName.trim().isEmpty()) {
                    return enName;
                } else if (cnName != null && !TextUtils.isEmpty(cnName)) {
                    return cnName;
                } else {
                    return ResUtils.getString(R.string.match_no_team_name_empty);
                }
            } else if (traName != null && !traName.trim().isEmpty()) {
                return traName;
            } else if (cnName != null && !TextUtils.isEmpty(cnName)) {
                return cnName;
            } else {
                return ResUtils.getString(R.string.match_no_team_name_empty);
            }
        } else {
            if (cnName != null && !TextUtils.isEmpty(cnName)) {
                return cnName;
            } else {
                return ResUtils.getString(R.string.match_no_team_name_empty);
            }
        }
    }

    public static String getDefaultStr(String str) {
        // The literal text "null" in any case is treated the same as a missing value.
        if (str == null || "null".equalsIgnoreCase(str)) {
            return "";
        }
        return str;
    }

    public static String getRankStr(String enName, String rank, String cnName) {
        enName = getDefaultStr(enName);
        rank = getDefaultStr(rank).trim();
        cnName = getDefaultStr(cnName);
        // A blank rank yields an empty string even when names are present. With no names, rank "5"
        // becomes "【排名 5】"; otherwise the resource template receives the English name, rank and
        // Chinese name in that order.
        if (!TextUtils.isEmpty(rank)) {
            if (TextUtils.isEmpty(enName) && TextUtils.isEmpty(cnName)) {
                return String.format("【排名 %s】", rank);
            } else {
                return ResUtils.getContext().getString(R.string.func_score_rank, enName, rank, cnName);
            }
        } else {
            return "";
        }
    }

    public static int getParseColor(String colorString, int defaultColor) {
        try {
            if (colorString != null) {
                // A missing '#' is added, so "FF0000" is parsed as "#FF0000".
                if (colorString.indexOf('#') < 0) {
                    colorString = "#" + colorString;
                }
                // An unparseable string throws inside this try, and the caller gets defaultColor,
                // as it does for null input.
                return Color.parseColor(colorString);
            }
        } catch (Exception e) {
        }
        return defaultColor;
    }
}
