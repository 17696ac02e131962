/*
 * Each call writes the message to logcat, then appends it with a millisecond timestamp to
 * files/logs/<kind>.log; d and log both go to request.log. Writing is synchronized, so lines from
 * different threads do not interleave. No file is written before init or when the directory cannot
 * be created.
 */
package com.belnevio.sports;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 比分推送与接口的调试日志：按类别追加写入应用私有目录 logs/ 下的文本文件（push、server、list、chat、request），
 * 同时输出到 Android 日志。debug 为 false 时调用方不打接口详情日志。
 */
public class AppLogger {
    private static final String TAG = "AppLogger";
    /**
     * Public and mutable. write does not read it, so file logging happens whatever its value.
     */
    public static boolean debug = false;

    public static void d(String msg) {
        write("request", msg);
    }

    public static void log(String msg) {
        write("request", msg);
    }

    public static void writePush(String msg) {
        write("push", msg);
    }

    public static void writeList(String msg) {
        write("list", msg);
    }

    public static void writeServer(String tag, String msg) {
        write("server", tag + ":" + msg);
    }

    public static void writeChat(String tag, String msg) {
        write("chat", tag + ":" + msg);
    }

    private static synchronized void write(String kind, String msg) {
        Log.d(TAG, kind + " " + msg);
        if (AppContext.getAppContext() == null) {
            return;
        }
        File dir = new File(AppContext.getAppContext().getFilesDir(), "logs");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date());
        // Opened in append mode and closed by try-with-resources. An IOException is only logged as
        // a warning and never reaches the caller.
        try (FileWriter writer = new FileWriter(new File(dir, kind + ".log"), true)) {
            writer.write(time + " " + msg + "\n");
        } catch (IOException e) {
            Log.w(TAG, "write " + kind + " failed", e);
        }
    }
}
