/*
 * Logs a failed request's code and message through Logan under the tag "ErrorLogger", returning
 * nothing.
 */
package com.belnevio.sports;

import com.zalmebex.sncomponent.loglib.Logan;

/**
 * 没有回调的请求出错时只记日志（错误码与提示）。
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void log(ErrorInfo errorInfo) {
        Logan.e("ErrorLogger", errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }
}
