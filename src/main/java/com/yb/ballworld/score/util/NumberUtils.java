/*
 * Spells a non-negative int in Chinese: numberToChinese cuts it into four-digit groups, lowest
 * first, spells each one through groupToChinese, appends 万 or 亿, and inserts 零 across zero gaps
 * between groups.
 */
package com.yb.ballworld.score.util;

/**
 * 数字转中文
 */
public class NumberUtils {

    private static final String[] CN_NUMBERS = {
            "零", "一", "二", "三", "四", "五", "六", "七", "八", "九"
    };

    private static final String[] CN_UNITS = {"", "十", "百", "千"};

    private static final String[] CN_GROUP_UNITS = {"", "万", "亿"};

    /**
     * 将 0 ~ 9999 的数字转换为中文
     */
    private static String groupToChinese(int num) {
        StringBuilder sb = new StringBuilder();
        // Starts true so trailing zeros are dropped, and a zero after a written digit gives a
        // single 零, so 1005 builds 五, then 零五, then 一千零五.
        boolean zeroPrefix = true;

        int unitIndex = 0;
        while (num > 0) {
            int digit = num % 10;

            if (digit != 0) {
                sb.insert(0, CN_NUMBERS[digit] + CN_UNITS[unitIndex]);
                zeroPrefix = false;
            } else {
                // 末尾的零不输出
                if (!zeroPrefix) {
                    sb.insert(0, CN_NUMBERS[digit]);
                    zeroPrefix = true;
                }
            }

            num /= 10;
            unitIndex++;
        }

        return sb.toString();
    }

    /**
     * 将非负整数转换为中文表示
     */
    public static String numberToChinese(int number) {
        if (number == 0) {
            return CN_NUMBERS[0];
        }

        StringBuilder sb = new StringBuilder();

        int groupIndex = 0;
        // A negative number skips this loop and yields an empty string.
        while (number > 0) {
            int group = number % 10000;
            number /= 10000;
            if (group != 0) {
                sb.insert(0, groupToChinese(group) + CN_GROUP_UNITS[groupIndex]);
            }
            // A group under 1000 has leading zeros, so a 零 goes before it when higher groups
            // follow: 10005 gives 零五, then 一万零五.
            if (number > 0 && group < 1000 && sb.length() > 0 && sb.charAt(0) != '零') {
                sb.insert(0, CN_NUMBERS[0]);
            }
            groupIndex++;
        }

        return sb.toString();
    }
}
