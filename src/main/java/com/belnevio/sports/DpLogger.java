/*
 * Android logging wrapper that writes through Log.d or Log.e while the static enabled flag is
 * true.
 */
package com.belnevio.sports;

import android.util.Log;

public class DpLogger {

    private static boolean enabled = true;

    private static final String TAG = "TyDpSDK";

    private static String toLogMessage(String message) {
        // Concatenating onto an empty string turns a null message into the text null.
        return "" + message;
    }

    public static void debug(String message) {
        if (enabled) {
            Log.d(TAG, toLogMessage(message));
        }
    }

    /**
     * The TAG parameter hides the class constant, so the caller's tag is used.
     */
    public static void debugWithTag(String TAG, String message) {
        if (enabled) {
            Log.d(TAG, toLogMessage(message));
        }
    }

    public static void error(String message) {
        if (enabled) {
            Log.e(TAG, toLogMessage(message));
        }
    }

}
