/*
 * Formats numeric handicap strings for display. Each method first handles empty text, and most
 * treat text containing a CJK ideograph in U+4E00 to U+9FA5 as non-numeric and return early.
 * Otherwise the value is parsed to test its sign, flip it or drop trailing zeros; getValue uses
 * getDX for the trailing-zero step.
 */
package com.yb.ballworld.score.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YaPanTransformation {

    /**
     * 篮球转换数字
     */
    public static boolean getBasdketBallBoolValue(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        String regex = "[\u4e00-\u9fa5]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        if (matcher.find()) {
            return false;
        }
        try {
            float value = Float.parseFloat(str);
            // True for zero and positive values; negatives and unparsable text give false.
            return value < 0 ? false : true;
        } catch (NumberFormatException e) {
            return false;
        }
    }


    /**
     * 篮球转换数字
     */
    public static String getBasdketBallValue(String str) {
        try {
            if (TextUtils.isEmpty(str)) {
                return "";
            }
            String regex = "[\u4e00-\u9fa5]";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(str);
            if (matcher.find()) {
                return str;
            }

            float value = Float.parseFloat(str);
            // Only a negative value is rebuilt from the float, so -3 becomes 3.0 while a positive
            // input keeps its original text.
            if (value < 0) {
                str = "" + (0f - value);
            }
            return str;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getDX(String originalString) {
        try {
            if (TextUtils.isEmpty(originalString)) {
                return "-";
            }

            // BigDecimal keeps the exact decimal text: 2.50 gives 2.5 and 100 stays 100 through
            // toPlainString; unparsable text reaches the catch and is returned unchanged.
            BigDecimal decimal = new BigDecimal(originalString);
            String plainString = decimal.stripTrailingZeros().toPlainString();
            return plainString;
        } catch (Exception e) {
        }
        return originalString;
    }


    public static String getValue(String str) {
        try {
            if (TextUtils.isEmpty(str)) {
                return "-";
            }
            String regex = "[\u4e00-\u9fa5]";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(str);
            if (matcher.find()) {
                return str;
            }

            // Zero in these forms returns 0 without a sign, so the flip below never yields -0.
            if (str.equals("0") || str.equals("-0") || str.equals("0.0")) {
                return "0";
            }
            // A non-numeric string skips getDX but is still flipped, so abc gives -abc; 0.50 gives
            // -0.5 and -1.25 gives 1.25.
            try {
                float value = Float.parseFloat(str);
                if (value == 0) {
                    return "0";
                }
                str = getDX(str);
            } catch (Exception e) {
            }

            // 翻转正负号
            if (str.startsWith("-")) {
                return str.substring(1);
            }
            return "-" + str;

        } catch (Exception e) {

        }
        return str;
    }

    /**
     * 数值求绝对值
     */
    public static String getValueAbs(String str) {
        try {
            if (TextUtils.isEmpty(str)) {
                return str;
            }
            try {

                // Only a leading minus is removed; the text is not parsed, so a plus sign or
                // spaces stay.
                if (str.startsWith("-")) {
                    return str.substring(1);
                }
                return str;

            } catch (Exception e) {
            }
        } catch (Exception e) {

        }
        return str;
    }


}
