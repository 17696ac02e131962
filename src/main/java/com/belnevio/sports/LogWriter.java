/*
 * Appends one line per call to a file in the app's private files directory and creates the logs
 * folder on first use. Any failure drops the line silently.
 */
package com.belnevio.sports;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 把调试日志按行追加到应用目录下的 logs/parse.log（时间、标签、内容）。
 */
public final class LogWriter {
    private static final LogWriter INSTANCE = new LogWriter();

    private LogWriter() {
    }

    public static LogWriter getInstance() {
        return INSTANCE;
    }

    /**
     * The method is synchronized, so lines written from several threads do not interleave in the
     * file.
     */
    public synchronized void write(String tag, String content) {
        Context context = AppContext.getContext();
        if (context == null) {
            return;
        }
        File dir = new File(context.getFilesDir(), "logs");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // Locale.US keeps the digits and separators ASCII whatever the device locale is.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        try (FileWriter w = new FileWriter(new File(dir, "parse.log"), true)) {
            w.write(time + " " + tag + " " + content + "\n");
        } catch (IOException ignored) {
            // 写不了日志不影响解析
        }
    }
}
