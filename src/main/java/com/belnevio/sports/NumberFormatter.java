/*
 * Rounds to one decimal instead of truncating: 19999 gives "2.0", trimmed to "2w", and 15000 gives
 * "1.5w"; negatives show as "0".
 */
package com.belnevio.sports;

/**
 * 计数显示：一万以下原样，一万起写成“1.2w”（保留一位小数，去掉末尾的 .0）。
 */
public final class NumberFormatter {

    private NumberFormatter() {
    }

    public static String format(int count) {
        if (count < 10000) {
            return String.valueOf(Math.max(count, 0));
        }
        // Locale.US keeps a dot as the decimal separator, which the ".0" check relies on.
        String s = String.format(java.util.Locale.US, "%.1f", count / 10000.0);
        if (s.endsWith(".0")) {
            s = s.substring(0, s.length() - 2);
        }
        return s + "w";
    }
}
