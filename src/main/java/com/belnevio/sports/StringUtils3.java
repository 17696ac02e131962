/*
 * Truncates strings with an ellipsis and takes substrings with clamped bounds; null always becomes
 * "".
 */
package com.belnevio.sports;

/**
 * 文字截断：超过长度的部分换成 "..."。
 */
public final class StringUtils3 {

    private StringUtils3() {
    }

    /** 超过 max 个字时只留前 max 个，后面接 "..."；null 为空串 */
    public static String truncate(String s, int max) {
        if (s == null) {
            return "";
        }
        // max must not be negative, or substring throws.
        return s.length() > max ? s.substring(0, max) + "..." : s;
    }

    /**
     * Same result as truncate.
     */
    public static String ellipsize(String s, int max) {
        return truncate(s, max);
    }

    /**
     * Same result as truncate.
     */
    public static String subString(String s, int max) {
        return truncate(s, max);
    }

    /** 安全的 substring：越界部分被截去，null 为空串 */
    public static String substring(String s, int start, int end) {
        if (s == null) {
            return "";
        }
        // Clamps both bounds into range; "abc" with (-1, 10) gives "abc", and (2, 1) gives ""
        // because e is raised to b.
        int b = Math.max(0, Math.min(start, s.length()));
        int e = Math.max(b, Math.min(end, s.length()));
        return s.substring(b, e);
    }
}
