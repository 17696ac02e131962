/*
 * Formats counts for display, showing values above 9999 in units of 万 with one decimal.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CountFormatter {
    public static String formatCount(String str) {
        if (TextUtils.isEmpty(str))
            return "";
        long count = 0;
        try {
            // Unparseable text leaves count at 0, so the original string is returned unchanged.
            count = Long.parseLong(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (count > 9999) {
            // For example, 12345 becomes 1.2345 and then 1.2万; 99999 rounds up to 10.0万.
            BigDecimal c = BigDecimal.valueOf(count);
            return c.divide(BigDecimal.valueOf(10000)).setScale(1,  RoundingMode.HALF_UP).floatValue() + "万";
        } else {
            return str;
        }
    }

    public static String formatCount(long count) {
        return formatCount(String.valueOf(count));
    }
}
