/*
 * Serializes push-data work on one daemon thread named score-push, so tasks run one at a time in
 * submission order. A later task therefore sees the effects of earlier ones, and the daemon flag
 * keeps the thread from holding the process open.
 */
package com.belnevio.sports;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 推送数据处理用的单线程后台执行器，任务按提交顺序执行。
 */
public class BackgroundTaskExecutor {
    private static final BackgroundTaskExecutor INSTANCE = new BackgroundTaskExecutor();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "score-push");
        thread.setDaemon(true);
        return thread;
    });

    public static BackgroundTaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
