package com.belnevio.sports;

import android.util.Log;

/**
 * Extra diagnostic lines (request traces) written to the log only while enabled is true (it follows
 * RequestBuilder2's debug mode at start, and can be switched on its own).
 */
public final class DebugLogger {
    private static final String TAG = "DebugLogger";
    public static volatile boolean enabled = false;

    private DebugLogger() {
    }

    public static void log(String text) {
        if (enabled) {
            Log.d(TAG, String.valueOf(text));
        }
    }
}
