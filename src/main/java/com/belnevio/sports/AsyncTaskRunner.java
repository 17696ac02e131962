/*
 * Runs fire-and-forget tasks on one process-wide cached pool whose daemon threads, all named
 * async-task, are created on demand and reused when idle. Each task is wrapped so that an
 * Exception it throws is printed and dropped instead of ending the worker.
 */
package com.belnevio.sports;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 启动时的后台任务：交给一个后台线程池执行，任务抛出的异常只打印，不影响其它任务。
 */
public final class AsyncTaskRunner {

    private static final AsyncTaskRunner INSTANCE = new AsyncTaskRunner();

    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "async-task");
        thread.setDaemon(true);
        return thread;
    });

    private AsyncTaskRunner() {
    }

    public static AsyncTaskRunner getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(() -> {
            try {
                task.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
