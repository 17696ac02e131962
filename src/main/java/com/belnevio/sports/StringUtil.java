/*
 * Provides string helpers, here length-limited truncation with an ellipsis.
 */
package com.belnevio.sports;

import java.security.SecureRandom;

/**
 * 字符串：按长度截断加省略号、随机串。
 */
public final class StringUtil {
    private static final SecureRandom RANDOM = new SecureRandom();

    private StringUtil() {
    }

    /** 超过 max 个字符时保留前 max 个并加 "..." */
    public static String ellipsize(String text, int max) {
        // Null passes through; "abcdef" with max 4 becomes "abcd...", so the result can be up to
        // max + 3 long.
        if (text == null || text.length() <= max) {
            return text;
        }
        return text.substring(0, max) + "...";
    }
}
