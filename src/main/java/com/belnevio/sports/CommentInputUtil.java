package com.belnevio.sports;

/**
 * Number parsing for ids typed or received as text.
 */
public final class CommentInputUtil {
    private CommentInputUtil() {
    }

    /** The text as a long; 0 when it is empty or not a whole number. */
    public static long toLong(String text) {
        if (text == null) {
            return 0L;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
