/*
 * Small string helpers for null-or-empty checks and for formatting seconds as minutes and seconds.
 */
package com.yb.ballworld.score.utils;

import android.text.TextUtils;

public class StringUtils {

    public static String checkNull(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * Pads each part to two digits, so 125 gives 02:05; minutes are not wrapped into hours, so
     * 6000 gives 100:00.
     */
    public static String timeParse(int sec) {
        int i = sec / 60;
        int j = sec % 60;
        String str = "";
        if (i < 10) {
            str += "0";
        }
        str += i + ":";
        if (j < 10) {
            str += "0";
        }
        str += j;
        return str;

    }
}
