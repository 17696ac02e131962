package com.belnevio.sports;

import android.util.Log;

/**
 * 调试日志：按类别（比赛请求、聊天、推送、列表、服务器）打到 logcat。
 */
public final class AppLogger {
    private static final String TAG = "SportsApp";

    private AppLogger() {
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void writeChat(String msg) {
        Log.d(TAG + "-chat", String.valueOf(msg));
    }

    public static void writeChat(String tag, String msg) {
        Log.d(TAG + "-chat", tag + ": " + msg);
    }

    public static void writeList(String msg) {
        Log.d(TAG + "-list", String.valueOf(msg));
    }

    public static void writePush(String msg) {
        Log.d(TAG + "-push", String.valueOf(msg));
    }

    public static void writeServer(String msg) {
        Log.d(TAG + "-server", String.valueOf(msg));
    }

    public static void writeServer(String tag, String msg) {
        Log.d(TAG + "-server", tag + ": " + msg);
    }
}
