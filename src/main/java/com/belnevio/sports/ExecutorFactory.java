/*
 * Makes a one-thread ScheduledThreadPoolExecutor from the given ThreadFactory.
 */
package com.belnevio.sports;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/**
 * 给每个 Worker 建一个单线程的定时执行器；取消的任务立即移出队列。
 */
public final class ExecutorFactory {

    private ExecutorFactory() {
    }

    public static ScheduledExecutorService createExecutor(ThreadFactory factory) {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, factory);
        // Without remove-on-cancel, a cancelled delayed task would stay queued, holding its
        // Runnable, until its delay elapsed.
        executor.setRemoveOnCancelPolicy(true);
        return executor;
    }
}
