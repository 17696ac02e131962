package com.belnevio.sports;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * 中文字串格式化
 */

public class ChineseNumberFormatter {

    private static String[] CHINESE_NUMBERS = new String[]{"一", "二", "三", "四", "五", "六", "七", "八", "九",
            "十", "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九"};

    //数字转中文
    public static String toChineseNumeral(int num) {
        final String[] c = new String[]{"", "十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千", "万亿"};//进制单位
        final String[] n = new String[]{"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String str = "";
        int u = 0;//当前位的数字
        char[] x = String.valueOf(num).toCharArray();
        // Each nonzero digit gets its name plus a unit chosen by its place from the right. A run of
        // zeros gives one 零 only when a nonzero digit follows, e.g. 105 gives 一百零五, 100 gives 一百;
        // 0 alone gives 零.
        for (int i = 0, length = x.length; i < length; i++) {
            u = x[i] - '0';
            if (u == 0) {
                if (length == 1 || i + 1 < length && x[i + 1] != '0') {
                    str += n[u];
                }
            } else {
                str += (u == 1 && i == 0 && length == 2 ? "" : n[u]) + c[length - 1 - i];
            }
        }
        return str;
    }

    public static String toFeetAndInches(int height) {
        return height / 12 + "'" + height % 12 + "\"";
    }

    public static String formatMinutesSeconds(int seconds) {
        // The "#00" pattern pads to two digits without capping, e.g. 125 gives 02:05 and 6000
        // gives 100:00.
        NumberFormat format = new DecimalFormat("#00");
        int minute = seconds / 60;
        int second = seconds % 60;
        return format.format(minute) + ":" + format.format(second);
    }

    public static String formatTwoDigits(long number) {
        DecimalFormat format = new DecimalFormat("00");
        return format.format(number);
    }

    public static String joinWithSlash(String h, String d, String a) {
        return h + "/" + d + "/" + a;
    }

    public static String formatCompactCount(int number) {
        // The sign is dropped. Values from 1000 up go through BigDecimalUtils with divisor 1000
        // and scale 1, then get a K suffix.
        number = Math.abs(number);
        return number < 1000 ? String.valueOf(number) : BigDecimalUtils.divideRoundHalfUp(number, 1000, 1) + "K";
    }
}
