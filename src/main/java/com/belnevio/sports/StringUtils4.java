/*
 * Tests whether a CharSequence is null or has length zero.
 */
package com.belnevio.sports;

/**
 * 字符串判空。
 */
public final class StringUtils4 {
    private StringUtils4() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
