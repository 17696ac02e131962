/*
 * Static logger. Every public method calls `log` with an Android priority and an optional channel.
 * `log` takes the first argument as the tag when it is a String and more arguments follow, and
 * prefixes any channel, as in "w1/Pay". It replaces each "{}" in the message argument with the
 * following arguments in order and appends any leftovers separated by spaces. The stack trace of
 * the last Throwable found in the message or its parameters is added at the end. The volatile
 * `enabled` flag gates all output.
 */
package com.zalmebex.sncomponent.loglib;

import android.util.Log;

/**
 * 应用日志入口，写到 Logcat。
 * 调用形式：(msg)、(tag, msg)、(tag, msg, args...)；msg 里的 "{}" 依次换成后面的参数，多出的参数接在末尾。
 * 参数中的 Throwable 连同堆栈一起打印。w1..w5 是按业务分的告警通道，均按 WARN 级别输出。
 */
public final class Logan {
    private static final String DEFAULT_TAG = "Logan";
    private static volatile boolean enabled = true;

    private Logan() {
    }

    public static void d(Object... args) {
        log(Log.DEBUG, null, args);
    }

    public static void i(Object... args) {
        log(Log.INFO, null, args);
    }

    public static void e(Object... args) {
        log(Log.ERROR, null, args);
    }

    public static void e4(Object... args) {
        log(Log.ERROR, "e4", args);
    }

    public static void w1(Object... args) {
        log(Log.WARN, "w1", args);
    }

    public static void w2(Object... args) {
        log(Log.WARN, "w2", args);
    }

    public static void w3(Object... args) {
        log(Log.WARN, "w3", args);
    }

    public static void w4(Object... args) {
        log(Log.WARN, "w4", args);
    }

    public static void w5(Object... args) {
        log(Log.WARN, "w5", args);
    }

    private static void log(int priority, String channel, Object[] args) {
        if (!enabled) {
            return;
        }
        String tag = DEFAULT_TAG;
        int start = 0;
        // A lone String is the message, not the tag: `d("hi")` logs "hi" under "Logan".
        if (args != null && args.length > 1 && args[0] instanceof String) {
            tag = (String) args[0];
            start = 1;
        }
        if (channel != null) {
            tag = channel + "/" + tag;
        }
        Throwable error = null;
        StringBuilder message = new StringBuilder();
        // An explicit null array logs the text "null" under the default or channel tag.
        if (args == null) {
            message.append("null");
        } else {
            int next = start + 1;
            // The message argument can be any object, turned into text with `String.valueOf`. With
            // no message argument it is "".
            String first = start < args.length ? format(args[start]) : "";
            if (start < args.length && args[start] instanceof Throwable) {
                error = (Throwable) args[start];
            }
            int from = 0;
            int mark;
            // For example, `d("Net", "code {} at {}", 404, "/a", 5)` builds "code 404 at /a" and
            // the loop ends at the last placeholder. Placeholders without a matching argument stay
            // literal: `d("T", "a {} b {}", 1)` gives "a 1 b {}".
            while (next < args.length && (mark = first.indexOf("{}", from)) >= 0) {
                message.append(first, from, mark).append(format(args[next]));
                if (args[next] instanceof Throwable) {
                    error = (Throwable) args[next];
                }
                from = mark + 2;
                next++;
            }
            // Adds the text after the last replaced placeholder, or the whole message when none
            // was replaced.
            message.append(first.substring(from));
            // Arguments left over after the placeholders are appended, each after a single space,
            // so the example above ends "code 404 at /a 5".
            for (; next < args.length; next++) {
                message.append(' ').append(format(args[next]));
                // When several Throwables are passed, the last one seen is the one whose stack
                // trace is printed.
                if (args[next] instanceof Throwable) {
                    error = (Throwable) args[next];
                }
            }
        }
        String text = message.toString();
        if (error != null) {
            text = text + '\n' + Log.getStackTraceString(error);
        }
        Log.println(priority, tag, text);
    }

    private static String format(Object value) {
        return String.valueOf(value);
    }
}
