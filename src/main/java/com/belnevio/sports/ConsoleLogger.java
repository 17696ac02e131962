/*
 * Thin wrappers over android.util.Log that prefix every tag with "sdk-". info, logError and
 * logException only forward to i and error.
 */
package com.belnevio.sports;

import android.util.Log;

/**
 * 控制台日志：按级别写到 Logcat，异常连同堆栈一起打印。
 */
public final class ConsoleLogger {
    private static final String PREFIX = "sdk-";

    private ConsoleLogger() {
    }

    public static void i(String tag, String msg) {
        // String.valueOf turns a null message into "null" instead of passing null to Log.
        Log.i(PREFIX + tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(PREFIX + tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(PREFIX + tag, String.valueOf(msg));
    }

    public static void error(String tag, Throwable e) {
        // The throwable's toString becomes the message, and the same throwable supplies the stack
        // trace.
        Log.e(PREFIX + tag, String.valueOf(e), e);
    }

    public static void logError(String tag, Throwable e) {
        error(tag, e);
    }

    public static void logException(String tag, Throwable e) {
        error(tag, e);
    }
}
