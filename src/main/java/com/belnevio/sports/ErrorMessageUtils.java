/*
 * Returns the given message, or a fixed retry prompt when it is null or empty.
 */
package com.belnevio.sports;

import android.text.TextUtils;

/**
 * 请求失败时显示的文字：没有消息时给通用的提示语。
 */
public final class ErrorMessageUtils {
    private ErrorMessageUtils() {
    }

    public static String getMessage(String msg) {
        return TextUtils.isEmpty(msg) ? "加载失败，点击重试" : msg;
    }
}
