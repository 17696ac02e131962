/*
 * Shortens whole numbers into 万 or 亿 units. The string overload parses its input first and falls
 * back to returning it as given.
 */
package com.belnevio.sports;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额、人数等数字的简写：一万及以上写成“x.x万”，一亿及以上写成“x.x亿”（保留一位小数，去掉多余的 0）。
 */
public class MoneyFormatter {

    public static String format(long value) {
        long abs = Math.abs(value);
        // The larger unit is checked first, so 150,000,000 gives "1.5亿" and not "15000万". Negative
        // values use their absolute value for the checks.
        if (abs >= 100_000_000L) {
            return shorten(value, 100_000_000L) + "亿";
        }
        if (abs >= 10_000L) {
            return shorten(value, 10_000L) + "万";
        }
        return String.valueOf(value);
    }

    /** 文字形式的数字；不是整数时原样返回，空值为 "0" */
    public static String format(String value) {
        if (value == null || value.trim().isEmpty()) {
            return "0";
        }
        try {
            // Only whole numbers within the range of long are shortened. "12.5" comes back
            // unchanged, and surrounding spaces are trimmed only when parsing succeeds.
            return format(Long.parseLong(value.trim()));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    private static String shorten(long value, long unit) {
        // Rounds toward zero to one decimal, then strips trailing zeros. 12,345 gives "1.2",
        // 10,000 gives "1", and 100,000 gives "10", because toPlainString avoids "1E+1".
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(unit), 1, RoundingMode.DOWN)
                .stripTrailingZeros().toPlainString();
    }
}
