/*
 * Static date helpers working in the device's default time zone and locale. Each call that formats
 * or parses with a built-in pattern creates a new SimpleDateFormat, while the overloads that take
 * a formatter use the caller's. Day-based methods first move both ends to local midnight through
 * startOfDay, whereas daysAfter, daysBefore and offsetTime just add fixed 24-hour blocks. Parsing
 * failures give null, or 0 from toTimestamp, instead of an exception.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期的格式化、解析与按天计算（本地时区）。时间戳都是毫秒。
 */
public final class DateUtils2 {
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    /**
     * The instance is needed because toTimestamp is an instance method; every other member is
     * static.
     */
    public static final DateUtils2 INSTANCE = new DateUtils2();
    /**
     * A fixed 86,400,000 ms; a calendar day spanning a daylight-saving change is an hour longer or
     * shorter than this.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, since Calendar numbers Sunday 1 through Saturday
     * 7.
     */
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private DateUtils2() {
    }

    private static SimpleDateFormat fmt(String pattern) {
        // A fresh formatter per call means no SimpleDateFormat, which carries mutable parsing
        // state, is shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    // ---- 格式化 ----
    public static String formatDate(Date date) {
        // A null date gives an empty string instead of an exception.
        return date == null ? "" : fmt(DATE_FORMAT).format(date);
    }

    public static String formatDate(long time) {
        return fmt(DATE_FORMAT).format(new Date(time));
    }

    public static String formatDate(long time, String pattern) {
        return fmt(pattern).format(new Date(time));
    }

    /**
     * Uses the caller's formatter as it is, so its pattern and time zone apply and any sharing
     * across threads is the caller's concern.
     */
    public static String formatDate(long time, java.text.SimpleDateFormat format) {
        return format.format(new Date(time));
    }

    /** 按天比较用的日期文字 yyyyMMdd */
    public static String formatDay(Date date) {
        return date == null ? "" : fmt("yyyyMMdd").format(date);
    }

    public static String formatTime(long time) {
        return fmt("HH:mm").format(new Date(time));
    }

    public static String formatTime(long time, SimpleDateFormat format) {
        return format.format(new Date(time));
    }

    public static String format(long time, SimpleDateFormat format) {
        return format.format(new Date(time));
    }

    /** "MM月dd日" */
    public static String formatDateText(long time) {
        return fmt("MM月dd日").format(new Date(time));
    }

    /** 星期：周日..周六 */
    public static String formatWeek(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return WEEKS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** 星期，今天显示 "今天" */
    public static String formatWeekText(long time) {
        // Compares calendar days, so any time falling on today's date counts as today, even if it
        // is hours away.
        return daysBetween(System.currentTimeMillis(), time) == 0 ? "今天" : formatWeek(time);
    }

    /** "MM-dd HH:mm" */
    public static String formatTimestamp(long time) {
        return fmt("MM-dd HH:mm").format(new Date(time));
    }

    /** 今天 yyyy-MM-dd */
    public static String getCurrentDate() {
        return formatDate(new Date());
    }

    /**
     * Gives the same result as getCurrentDate.
     */
    public static String getTodayDate() {
        return formatDate(new Date());
    }

    // ---- 解析 ----

    /** 解析 yyyy-MM-dd（或 yyyy-MM-dd HH:mm:ss）；失败时为 null */
    public static Date parseDate(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        String s = text.trim();
        try {
            // Text longer than ten characters must have a time after the ten-character date, so it
            // is parsed with seconds; otherwise date only. SimpleDateFormat is lenient by default,
            // so out-of-range fields roll over instead of failing.
            return fmt(s.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : DATE_FORMAT).parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    /** 日期文字或毫秒数转成毫秒时间戳；失败时为 0 */
    public long toTimestamp(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0L;
        }
        String s = text.trim();
        // All-digit text is taken as epoch milliseconds as given; a digit string too large for a
        // long makes parseLong throw NumberFormatException.
        if (s.matches("\\d+")) {
            return Long.parseLong(s);
        }
        Date d = parseDate(s);
        return d == null ? 0L : d.getTime();
    }

    // ---- 按天计算 ----

    /** 当天零点 */
    private static Calendar startOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        // Clearing the hour, minute, second and millisecond leaves local midnight of the same day.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** 加减天数，结果为那天的零点 */
    public static Date addDays(Date date, int days) {
        // A null date counts from now; the result is always a midnight, so the time of day is
        // dropped.
        Calendar c = startOfDay(date == null ? System.currentTimeMillis() : date.getTime());
        // Calendar.add carries over month and year ends, so adding 1 to the last day of a month
        // gives the 1st of the next.
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    /** 按天比较：a 在 b 之前的天为负，同一天为 0，之后为正 */
    public static int compareDay(Date a, Date b) {
        // Times on the same day compare as 0 whatever their hours; a null a or b throws.
        return Long.compare(startOfDay(a.getTime()).getTimeInMillis(), startOfDay(b.getTime()).getTimeInMillis());
    }

    /** 从 from 到 to 相隔的天数（按日历天） */
    public static int daysBetween(Date from, Date to) {
        return daysBetween(from.getTime(), to.getTime());
    }

    public static int daysBetween(long from, long to) {
        long a = startOfDay(from).getTimeInMillis();
        long b = startOfDay(to).getTimeInMillis();
        // Rounding absorbs daylight-saving shifts: midnights 23 hours apart give 23/24, about
        // 0.96, which rounds to 1. From 23:00 one day to 01:00 the next also gives 1, though only
        // two hours pass.
        return (int) Math.round((b - a) / (double) DAY);
    }

    /** time 之后 days 天（毫秒） */
    public static long daysAfter(long time, long days) {
        // Plain arithmetic that keeps the time of day and ignores daylight saving; daysAfter(t, 2)
        // is t + 172,800,000.
        return time + days * DAY;
    }

    /** time 之前 days 天（毫秒） */
    public static long daysBefore(long time, long days) {
        return time - days * DAY;
    }

    /**
     * Same as daysAfter; negative days move backward.
     */
    public static long offsetTime(long time, long days) {
        return time + days * DAY;
    }
}
