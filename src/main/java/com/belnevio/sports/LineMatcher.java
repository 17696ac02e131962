package com.belnevio.sports;

/**
 * Case-insensitive text match that also accepts the text without a trailing \r.
 */
public class LineMatcher {
    private static String lineEnding = "\r";
    private final String text;
    public final float height;
    public final float width;

    public LineMatcher(String text, float height, float width) {
        this.text = text;
        this.height = height;
        this.width = width;
    }

    public boolean matchesLine(String line) {
        if (text.equalsIgnoreCase(line)) return true;
        // Strips only one trailing \r from text: "OK\r" matches "ok", while a null line never
        // matches.
        return text.endsWith(lineEnding) && text.substring(0, text.length() - 1) /* chop off \r */
            .equalsIgnoreCase(line);
    }
}
