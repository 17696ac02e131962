package com.belnevio.sports;

/**
 * Null-safe text tests.
 */
public final class StringChecks {
    private StringChecks() {
    }

    /** True for null and "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }
}
