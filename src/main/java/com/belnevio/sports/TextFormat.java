/*
 * Static helpers that turn numeric text into display strings: amounts cut to two decimals, and
 * counts shortened to units of ten thousand.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额、余额、人数的显示格式。
 */
public final class TextFormat {

    private TextFormat() {
    }

    public static boolean isEmpty(CharSequence s) {
        return TextUtils.isEmpty(s);
    }

    /** 金额：最多两位小数，去掉末尾的 0（"12.50" 显示 "12.5"） */
    public static String format(Object amount) {
        if (amount == null) {
            return "0";
        }
        try {
            // This truncates rather than rounds: "12.509" becomes 12.50 and then 12.5. "100"
            // strips to 1E+2 with a negative scale, so setScale(0) below is needed to print "100".
            BigDecimal d = new BigDecimal(amount.toString().trim()).setScale(2, RoundingMode.DOWN).stripTrailingZeros();
            return d.scale() < 0 ? d.setScale(0).toPlainString() : d.toPlainString();
        } catch (NumberFormatException e) {
            // Text that is not a number is shown as it came in.
            return amount.toString();
        }
    }

    public static String formatAmount(String amount) {
        return format(amount);
    }

    /** 余额：最多两位小数；空值为 "0" */
    public static String formatBalance(String balance) {
        return TextUtils.isEmpty(balance) ? "0" : format(balance);
    }

    /** 人数：一万以上显示 "x.x万" */
    public static String formatCount(String count) {
        long n = ParseUtils.parseLong(count);
        if (n < 10000) {
            return String.valueOf(n);
        }
        // 12345 divides to 1.2, rounded down, and prints "1.2万"; 20000 gives 2.0, which format
        // trims to "2万".
        return format(BigDecimal.valueOf(n).divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN)) + "万";
    }

    /** 用 sep 连接各段（如页签名“足球-英超-完整”） */
    public static String join(String sep, java.util.List<String> parts) {
        return TextUtils.join(sep, parts);
    }
}
