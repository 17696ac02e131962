/*
 * Counts at or above 10000 are divided and truncated, not rounded: 19999 gives "1.9万", 10000 gives
 * "1万" and 100000 gives "10万"; negatives show as "0".
 */
package com.belnevio.sports;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 人数、热度等计数的显示：一万以下原样，一万起以“万”为单位保留一位小数（12345 → 1.2万）。
 */
public final class NumberFormatUtils {
    private NumberFormatUtils() {
    }

    public static String format(long count) {
        if (count < 10000) {
            return String.valueOf(Math.max(count, 0));
        }
        BigDecimal w = new BigDecimal(count).divide(new BigDecimal(10000), 1, RoundingMode.DOWN);
        return w.stripTrailingZeros().toPlainString() + "万";
    }
}
