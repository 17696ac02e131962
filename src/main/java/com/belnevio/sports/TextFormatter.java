/*
 * Static helpers; format also treats the literal string "null" as missing.
 */
package com.belnevio.sports;

import android.text.TextUtils;

/**
 * 积分榜上的文字：空值显示横线，积分去掉多余的小数。
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String format(String text) {
        return TextUtils.isEmpty(text) || "null".equals(text) ? "-" : text;
    }

    /** 3.0 显示 3，2.5 显示 2.5 */
    public static String formatScore(double score) {
        // Only whole values take the long cast, so no fraction is lost.
        return score == Math.rint(score) ? String.valueOf((long) score) : String.valueOf(score);
    }
}
