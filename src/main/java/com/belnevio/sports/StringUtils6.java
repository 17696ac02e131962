/*
 * Collects display-text helpers. Many overloads just map null to "" or null lists to a new empty
 * ArrayList. It also does UTF-8 URL encoding and decoding that fall back to the input, trims zeros
 * from amounts, shortens date text, and builds today/tomorrow match labels. No method keeps state.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 文字与列表的空值处理、URL 编解码和几种显示格式。
 */
public final class StringUtils6 {

    private StringUtils6() {
    }

    // ---- 空值 ----
    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    public static String defaultString(String s) {
        return s == null ? "" : s;
    }

    public static String safeText(String s) {
        return s == null ? "" : s;
    }

    public static String format(String s) {
        return s == null ? "" : s;
    }

    public static String formatName(String s) {
        return s == null ? "" : s;
    }

    /** 去掉首尾空白，null 为空串 */
    public static String normalize(String s) {
        // Only trim is applied, so inner spaces remain.
        return s == null ? "" : s.trim();
    }

    public static String safeString(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    public static String toSafeString(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    /** 日志里显示的值：null 显示为 "null" */
    public static String toLogText(Object o) {
        // String.valueOf(null) gives the four-letter text "null".
        return String.valueOf(o);
    }

    /** 显示用的文字：null 为空串 */
    public static String toDisplayText(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    /** 去掉所有空白（用于手机号、区号等） */
    public static String sanitize(String s) {
        // Removes every whitespace run, so "138 0000 1111" becomes "13800001111".
        return s == null ? "" : s.replaceAll("\\s+", "");
    }

    /** 去掉首尾空白与换行 */
    public static String clean(String s) {
        // \n becomes a space and \r is dropped before trimming, so "a\r\nb" becomes "a b".
        return s == null ? "" : s.replace("\n", " ").replace("\r", "").trim();
    }

    public static String emptyIfNull(String s) {
        return s == null ? "" : s;
    }

    public static <T> List<T> emptyIfNull(List<T> list) {
        // A null list gets a fresh mutable list; a non-null list is returned as is, not copied.
        return list == null ? new ArrayList<>() : list;
    }

    public static <T> List<T> safeList(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }

    public static <T> List<T> nonNull(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }

    // ---- 编解码 ----
    public static String encode(String s) {
        if (s == null) {
            return "";
        }
        try {
            // Uses form encoding, so a space becomes "+" and non-ASCII characters become %XX
            // bytes.
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this fallback only returns the input unchanged.
            return s;
        }
    }

    public static String decode(String s) {
        if (s == null) {
            return "";
        }
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    // ---- 显示格式 ----

    /** 金额：去掉小数末尾的 0（"12.50" 显示 "12.5"，"3.0" 显示 "3"） */
    public static String formatAmount(String amount) {
        if (TextUtils.isEmpty(amount)) {
            // Only null or "" give "0"; a blank "  " trims to "" and is returned as "".
            return "0";
        }
        String s = amount.trim();
        // The dot check keeps zeros in whole numbers, so "100" stays "100" while "2.00" becomes
        // "2." and then "2".
        if (s.contains(".")) {
            s = s.replaceAll("0+$", "");
            if (s.endsWith(".")) {
                s = s.substring(0, s.length() - 1);
            }
        }
        return s;
    }

    /** 日期文字：null 为空串，"yyyy-MM-dd" 显示为 "MM-dd" */
    public static String formatDateText(String date) {
        if (date == null) {
            return "";
        }
        String s = date.trim();
        if (s.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            // Text starting with four digits, a dash, two digits, a dash and two digits loses its
            // first five characters, keeping month, day and anything after.
            return s.substring(5);
        }
        return s;
    }

    /**
     * 比赛日期：今天的比赛显示 "今天 HH:mm"，明天 "明天 HH:mm"，其它显示 "MM-dd HH:mm"。
     * matchTime 是毫秒时间戳文字。
     */
    public static String getMatchDateText(String hourMinute, String matchTime) {
        long time = ParseUtils.parseLong(matchTime);
        Calendar match = Calendar.getInstance();
        match.setTimeInMillis(time);
        Calendar today = Calendar.getInstance();
        // Only counts of 0 and 1 get labels; any other count, negative included, falls through to
        // the MM-dd form.
        int days = DateUtils2.daysBetween(today.getTime(), match.getTime());
        // A null time part becomes "", leaving just the label and a trailing space.
        String hm = nullToEmpty(hourMinute);
        if (days == 0) {
            return "今天 " + hm;
        } else if (days == 1) {
            return "明天 " + hm;
        }
        return DateUtils2.formatDate(time, "MM-dd") + " " + hm;
    }

    /** 倒计时等文字：null 为空串 */
    public static CharSequence toStyledText(String s) {
        return s == null ? "" : s;
    }

    /** null 列表换成空列表（与 nonNull 相同） */
    public static <T> List<T> nullToEmpty(List<T> list) {
        // Delegates to nonNull, so the result is a fresh empty list for null.
        return nonNull(list);
    }
}
