/*
 * Provides null-aware string equality and UTF-8 conversion.
 */
package com.belnevio.sports;

import android.text.TextUtils;

/**
 * 字符串比较。
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** 两段文字相同（都为空也算相同） */
    public static boolean isSameText(String a, String b) {
        // Treats null and "" as equal, unlike isEquals.
        return TextUtils.isEmpty(a) ? TextUtils.isEmpty(b) : a.equals(b);
    }

    /** 两个字符串相等（都为 null 也算相等） */
    public static boolean isEquals(String a, String b) {
        // Here null and "" are different.
        return a == null ? b == null : a.equals(b);
    }

    /** UTF-8 字节；null 得 null */
    public static byte[] toBytes(String s) {
        // Uses the standard charset constant, so no encoding exception is possible.
        return s == null ? null : s.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
