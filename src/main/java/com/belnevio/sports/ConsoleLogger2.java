/*
 * Formats a tag and message as "[thread]:tag:message" and writes the result to the Android log
 * under the fixed tag "hpplay-java". Each method writes at the level its name gives and returns
 * the formatted text.
 */
package com.belnevio.sports;

import android.util.Log;

class ConsoleLogger2 implements LogFormatter {

    /**
     * null tag or message become empty strings. For example, tag "Net" and message "ok" on thread
     * "main" give "[main]:Net:ok".
     */
    protected static String formatMessage(String tag, String message) {
        if (tag == null) {
            tag = "";
        }
        if (message == null) {
            message = "";
        }
        String msg = tag + ":" + message;
        return "[" + Thread.currentThread().getName() + "]:" + msg;
    }

    @Override
    public String debug(String tag, String message) {
        String msg = formatMessage(tag, message);
        Log.d("hpplay-java", msg);
        return msg;
    }

    @Override
    public String error(String tag, String message) {
        String msg = formatMessage(tag, message);
        Log.e("hpplay-java", msg);
        return msg;
    }

    @Override
    public String info(String tag, String message) {
        String msg = formatMessage(tag, message);
        Log.i("hpplay-java", msg);
        return msg;
    }

    @Override
    public String warn(String tag, String message) {
        String msg = formatMessage(tag, message);
        Log.w("hpplay-java", msg);
        return msg;
    }

    @Override
    public String warnWithMessageAndCause(String tag, String message, Throwable cause) {
        // The stack trace is appended after a newline and the throwable is also passed to Log.w,
        // so the trace appears both in the returned text and in the log entry.
        String msg = formatMessage(tag, message + "\n"
                + android.util.Log.getStackTraceString(cause));
        Log.w("hpplay-java", msg, cause);
        return msg;
    }

    @Override
    public String warnWithCause(String tag, Throwable cause) {
        // The message part is just the cause's stack trace.
        String msg = formatMessage(tag, android.util.Log.getStackTraceString(cause));
        Log.w("hpplay-java", msg, cause);
        return msg;
    }
}
