/*
 * Returns the message unchanged unless it is null or empty, in which case it returns a fixed
 * fallback prompt.
 */
package com.belnevio.sports;

import android.text.TextUtils;

/**
 * 页面错误提示：没有消息时给通用的提示语。
 */
public final class ErrorMsgUtils {
    private ErrorMsgUtils() {
    }

    public static String getErrorMsg(String msg) {
        return TextUtils.isEmpty(msg) ? "网络不给力，请稍后重试" : msg;
    }
}
