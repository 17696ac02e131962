/*
 * Shared helpers for the line parsers: splitting that keeps empty fields, and number conversion
 * that falls back to zero.
 */
package com.yb.ballworld.score.ui.match.parser;

/**
 * 列表伴随接口（以 ^ 分隔的行）解析用的小工具
 */
public class ParserUtil {

    /**
     * 按正则拆分一行；空行返回 null。字段为空时保留空串（不丢弃末尾的空字段）。
     */
    public static String[] split(String line, String regex) {
        if (line == null || line.isEmpty()) {
            return null;
        }
        // The -1 limit keeps trailing empty fields, so "1001^3^^" gives four fields instead of two
        // and column positions stay fixed. Because the argument is a regex, callers pass ^ escaped
        // as \\^.
        return line.split(regex, -1);
    }

    /**
     * 字符串转 int，空串或非数字返回 0
     */
    public static int str2Int(String value) {
        if (value == null) {
            return 0;
        }
        try {
            // Surrounding spaces are trimmed first, so " 12 " gives 12, while "1.5" still fails
            // and gives 0.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 字符串转 float，空串或非数字返回 0
     */
    public static float str2Float(String value) {
        if (value == null) {
            return 0f;
        }
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
