package com.belnevio.sports;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * 把接口给的文字（或数字）安全地转成数值：空值、空串或格式不对时给默认值，不抛异常。
 * 带小数的文字转整数时取整数部分（"3.7" 得 3）。
 */
public final class ParseUtils {

    private ParseUtils() {
    }

    private static String text(Object value) {
        if (value == null) {
            return null;
        }
        String s = value.toString().trim();
        return s.isEmpty() || "null".equalsIgnoreCase(s) ? null : s;
    }

    // ---- int ----
    public static int parseInt(Object value) {
        return parseInt(value, 0);
    }

    public static int parseInt(Object value, int defValue) {
        String s = text(value);
        if (s == null) {
            return defValue;
        }
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(s);
            } catch (NumberFormatException e2) {
                return defValue;
            }
        }
    }

    public static int toInt(Object value) {
        return parseInt(value, 0);
    }

    public static int toInt(Object value, int defValue) {
        return parseInt(value, defValue);
    }

    public static int toIntOrDefault(Object value, int defValue) {
        return parseInt(value, defValue);
    }

    public static int parseIntOrDefault(Object value, int defValue) {
        return parseInt(value, defValue);
    }

    public static int getInt(Object value, int defValue) {
        return parseInt(value, defValue);
    }

    public static int getIntOrDefault(Object value, int defValue) {
        return parseInt(value, defValue);
    }

    public static int parseId(Object value) {
        return parseInt(value, 0);
    }

    public static int parseTypeId(Object value) {
        return parseInt(value, 0);
    }

    public static int toMatchId(Object value) {
        return parseInt(value, 0);
    }

    public static int parseSportType(Object value) {
        return parseInt(value, 0);
    }

    public static int toSportType(Object value, int defValue) {
        return parseInt(value, defValue);
    }

    /** 比分：不是数字时为 0 */
    public static int parseScore(Object value) {
        return parseInt(value, 0);
    }

    // ---- long ----
    public static long parseLong(Object value) {
        return parseLong(value, 0L);
    }

    public static long parseLong(Object value, long defValue) {
        String s = text(value);
        if (s == null) {
            return defValue;
        }
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(s);
            } catch (NumberFormatException e2) {
                return defValue;
            }
        }
    }

    public static long toLong(Object value) {
        return parseLong(value, 0L);
    }

    public static long toCount(Object value) {
        return parseLong(value, 0L);
    }

    // ---- float / double ----
    public static float parseFloat(Object value) {
        return parseFloat(value, 0f);
    }

    public static float parseFloat(Object value, float defValue) {
        String s = text(value);
        if (s == null) {
            return defValue;
        }
        try {
            return Float.parseFloat(s);
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public static float toFloat(Object value) {
        return parseFloat(value, 0f);
    }

    public static double parseDouble(Object value) {
        return parseDouble(value, 0d);
    }

    public static double parseDouble(Object value, double defValue) {
        String s = text(value);
        if (s == null) {
            return defValue;
        }
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public static double toDouble(Object value) {
        return parseDouble(value, 0d);
    }

    public static double toDecimal(Object value) {
        return parseDouble(value, 0d);
    }

    /** 数值（取整数部分）；不是数字时为 0 */
    public static long parseNumber(Object value) {
        return parseLong(value, 0L);
    }

    /** 计数文字：不是数字时为 "0" */
    public static String formatCount(Object value) {
        return String.valueOf(parseLong(value, 0L));
    }

    // ---- boolean / color ----
    public static boolean toBoolean(Object value) {
        String s = text(value);
        if (s == null) {
            return false;
        }
        return "true".equalsIgnoreCase(s) || "1".equals(s) || "yes".equalsIgnoreCase(s);
    }

    /** 颜色文字（如 #FF0000）；为空或格式不对时给默认颜色 */
    public static int parseColor(String value, int defColor) {
        if (TextUtils.isEmpty(value)) {
            return defColor;
        }
        try {
            return Color.parseColor(value.trim());
        } catch (IllegalArgumentException e) {
            return defColor;
        }
    }
}
