/*
 * Static logger that writes under one Android log tag, prefixes each message with the thread name
 * and caller tag, and also forwards it to an optional LogListener. A single logLevel gates the
 * three methods: debug logs at 20 or below, info at 30 or below, and warning at 40 or below.
 * Skipped calls return an empty string.
 */
package com.belnevio.sports;

import android.util.Log;

public class HpplayLog {

    private static int logLevel = 30;
    private static LogListener listener;
    public interface LogListener {
        void onLog(int prf, String msg);
    }


    public static String logDebug(String tag, String msg, Throwable throwable) {
        if (logLevel > 20) {
            return "";
        }
        msg = formatMessage(tag, msg);
        Log.d("hpplay-component", msg, throwable);
        // The listener receives the current logLevel, not a per-method priority.
        notifyListener(logLevel, msg);
        return msg;
    }


    public static void setDebugEnabled(boolean enabled) {
        // Enabled restores the default 30, so info and warning log; disabled sets 100, which is
        // above every threshold.
        logLevel = enabled ? 30 : 100;
    }

    private static void notifyListener(int priority, String message) {
        // Copied to a local so that a concurrent setListener(null) between the check and the call
        // cannot cause a null dereference.
        LogListener callback = listener;
        if (callback != null) {
            callback.onLog(priority, message);
        }
    }

    private static String formatMessage(String tag, String msg) {
        String empty = "";
        tag = tag == null ? empty : tag;
        msg = msg == null ? empty : msg;
        // Example: tag "Cast" and msg "ok" on thread "main" give "[main]:Cast:ok"; null parts
        // become empty.
        String mark = tag + ":" + msg;
        return "[" + Thread.currentThread().getName() + "]:" + mark;
    }

    public static String logInfo(String tag, String msg) {
        if (logLevel > 30) {
            return "";
        }
        msg = formatMessage(tag, msg);
        notifyListener(logLevel, msg);
        Log.i("hpplay-component", msg);
        return msg;
    }


    public static void setListener(LogListener listener) {
        HpplayLog.listener = listener;
    }


    public static String logWarning(String tag, Throwable throwable) {
        if (logLevel > 40) {
            return "";
        }
        // The warning text carries only the tag, and the throwable supplies the details.
        String msg = formatMessage(tag, null);
        Log.w("hpplay-component", msg, throwable);
        notifyListener(logLevel, msg);
        return msg;
    }
}
