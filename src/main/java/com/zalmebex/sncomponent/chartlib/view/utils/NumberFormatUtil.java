/*
 * Number display helpers built on `BigDecimal`, so percentages are rounded from the exact decimal
 * text rather than from a float.
 */
package com.zalmebex.sncomponent.chartlib.view.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字的显示格式。
 */
public class NumberFormatUtil {

    /**
     * 小数转百分比，保留一位小数（四舍五入）："0.625" → "62.5%"；不是数字时原样返回，空值为 "0%"。
     */
    public static String formattedDecimalToPercentage1(String decimal) {
        if (decimal == null || decimal.trim().isEmpty()) {
            return "0%";
        }
        try {
            // "0.1235" becomes 12.35, which rounds half up to "12.4%". `toPlainString` avoids an
            // exponent, so "1E-3" gives "0.1%".
            BigDecimal percent = new BigDecimal(decimal.trim()).multiply(BigDecimal.valueOf(100)).setScale(1, RoundingMode.HALF_UP);
            return percent.toPlainString() + "%";
        } catch (NumberFormatException e) {
            // Text that is not a number is returned as given, without trimming.
            return decimal;
        }
    }
}
