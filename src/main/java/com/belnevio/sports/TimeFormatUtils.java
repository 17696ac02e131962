/*
 * Thin wrappers over SimpleDateFormat in the default locale and time zone; the formatMillis,
 * formatTime, formatDate and parseMillis aliases add nothing to format and parse.
 */
package com.belnevio.sports;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 毫秒时间与文字的互转（默认时区）。解析失败得 0，格式化 0 以下的时间得空串。
 */
public final class TimeFormatUtils {
    private TimeFormatUtils() {
    }

    public static String format(long millis, String pattern) {
        // Zero as well as negative millis give an empty string.
        if (millis <= 0) {
            return "";
        }
        // A new formatter per call means no SimpleDateFormat, which is not thread-safe, is shared;
        // a bad pattern throws IllegalArgumentException here.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatMillis(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatTime(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static long parse(String text, String pattern) {
        if (text == null || text.isEmpty()) {
            return 0;
        }
        try {
            Date d = new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
            return d == null ? 0 : d.getTime();
        } catch (ParseException e) {
            // A failed parse returns 0, the same value as null or empty input, so callers cannot
            // tell them apart.
            return 0;
        }
    }

    public static long parseMillis(String text, String pattern) {
        return parse(text, pattern);
    }
}
