/*
 * Writes Android log lines behind a static switch, using either a tag the caller gives or the
 * fixed tag from getTag. logCaller formats the caller's stack frame through describeStackTrace and
 * logs it as an error.
 */
package com.belnevio.sports;

import android.util.Log;

public class PreLoaderLog {

    /**
     * Static, so the one switch governs every logInfo and logError overload.
     */
    private static boolean enabled = true; // 日志开关，默认开启

    public static void logInfo(String tag, String info) {
        if (enabled) {
            // A null tag or message is replaced with an empty string before it reaches Log;
            // logError does the same.
            if (tag == null) {
                tag = "";
            }
            if (info == null) {
                info = "";
            }
            Log.i(tag, info);
        }
    }

    public static void logError(String tag, String error) {
        if (enabled) {
            if (tag == null) {
                tag = "";
            }
            if (error == null) {
                error = "";
            }
            Log.e(tag, error);
        }
    }

    public static void logCaller(Throwable throwable) {
        // 获取线程栈中的第四个元素，即调用logCaller方法的地方
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        StackTraceElement caller = stackTrace[3];

        String callerInfo = describeStackTrace(caller);

        logError(callerInfo);
    }

    public static String describeStackTrace(StackTraceElement stackTraceElement) {
        String threadName = Thread.currentThread().getName();
        long threadId = Thread.currentThread().getId();
        String fileName = stackTraceElement.getFileName();
        String className = stackTraceElement.getClassName();
        String methodName = stackTraceElement.getMethodName();
        int lineNumber = stackTraceElement.getLineNumber();

        // Joins the thread id and name with the frame's file, class, method and line into one
        // bracketed string. A frame without a file name shows "null", and a frame without line
        // info shows a negative line number.
        return "[ThreadId=" + threadId + " & ThreadName=" + threadName + " & FileName=" + fileName +
                " & ClassName=" + className + " & MethodName=" + methodName + " & LineNumber=" + lineNumber + " ] ";
    }

    public static String getTag() {
        return "PreLoader";
    }

    public static void logInfo(String msg) {
        PreLoaderLog.logInfo(getTag(), msg);
    }

    public static void logError(String msg) {
        PreLoaderLog.logError(getTag(), msg);
    }
}
