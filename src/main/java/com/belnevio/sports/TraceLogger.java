/*
 * A static logcat helper. It tags each message with the caller's source file name and puts the
 * caller's method and line in front of the text. Every method does nothing while enabled is false,
 * which is its initial value. The field is private and this class never assigns it.
 */
package com.belnevio.sports;

import android.util.Log;

public class TraceLogger {
    private static boolean enabled = false;

    static class CallerInfo {
        String fileName;
        String methodName;
        int lineNumber;
    }

    private static CallerInfo getCallerInfo(StackTraceElement[] stack) {
        CallerInfo info = new CallerInfo();
        if (stack.length > 1) {
            info.fileName = stack[1].getFileName();
            // java 生成的文件截取 .java 字样
            if (info.fileName.endsWith(".java")) {
                info.fileName = info.fileName.substring(0, info.fileName.length() - ".java".length());
            }
            info.methodName = stack[1].getMethodName();
            info.lineNumber = stack[1].getLineNumber();
        }
        return info;
    }

    private static String formatArgs(String pattern, Object... args) {
        // Without arguments the pattern is used as written, so a literal % in the message is not
        // parsed as a format.
        if (args.length == 0) {
            return pattern;
        } else {
            return String.format(pattern, args);
        }
    }

    private static String buildMessage(CallerInfo callerInfo, String pattern, Object... args) {
        return new StringBuilder()
                .append("[")
                .append(callerInfo.methodName)
                .append("():")
                .append(callerInfo.lineNumber)
                .append("]")
                .append(formatArgs(pattern, args))
                .toString();
    }

    public static void error(String pattern, Object... args) {
        if (enabled) {
            CallerInfo callerInfo = getCallerInfo(new Throwable().getStackTrace());
            String message = buildMessage(callerInfo, pattern, args);
            Log.e(callerInfo.fileName, message);
        }
    }

    public static void info(String pattern, Object... args) {
        if (enabled) {
            CallerInfo callerInfo = getCallerInfo(new Throwable().getStackTrace());
            String message = buildMessage(callerInfo, pattern, args);
            Log.i(callerInfo.fileName, message);
        }
    }

    public static void warn(String pattern, Object... args) {
        if (enabled) {
            CallerInfo callerInfo = getCallerInfo(new Throwable().getStackTrace());
            String message = buildMessage(callerInfo, pattern, args);
            Log.w(callerInfo.fileName, message);
        }
    }


    public static void logException(Throwable e) {
        if (enabled) {
            // For exceptions the frame comes from the exception's own trace, so the tag is the
            // file one frame below where it was created.
            CallerInfo callerInfo = getCallerInfo(e.getStackTrace());
            // The message is empty. Log.e prints the exception's stack trace instead.
            Log.e(callerInfo.fileName, "", e);
        }
    }
}
