/*
 * Static helpers: build an adaptive icon from a content URI, and turn nullable or numeric text
 * into display strings or ints.
 */
package com.belnevio.sports;

import android.graphics.drawable.Icon;
import android.net.Uri;

public final class IconUtils {
    public static Icon fromUri(Uri uri) {
        // createWithAdaptiveBitmapContentUri exists only from API level 30.
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }

    /** null 当作空字符串 */
    public static String toSafeString(String value) {
        return value == null ? "" : value;
    }

    /** 规则说明里的数值：没有时显示为空 */
    public static String toDisplayText(String value) {
        return toSafeString(value);
    }

    /** 数字文字转 int，不是数字时为 0 */
    public static int parseInt(String value) {
        return ParseUtils.parseInt(value);
    }
}
