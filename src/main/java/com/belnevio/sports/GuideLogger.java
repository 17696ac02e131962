/*
 * Writes debug messages to Logcat under one fixed tag.
 */
package com.belnevio.sports;

import android.util.Log;

/**
 * 新手引导的调试日志。
 */
public final class GuideLogger {
    private static final String TAG = "NewbieGuide";

    private GuideLogger() {
    }

    public static void debug(String msg) {
        // String.valueOf turns a null message into "null", since Log.d rejects a null message.
        Log.d(TAG, String.valueOf(msg));
    }
}
