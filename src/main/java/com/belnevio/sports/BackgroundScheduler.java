/*
 * Hands out shared Schedulers. The background pool has a fixed size equal to the CPU count but
 * never fewer than two daemon threads: one core gives 2 threads and eight cores give 8.
 * background() and get() return that same instance, while io() and mainThread() only forward.
 */
package com.belnevio.sports;

import java.util.concurrent.Executors;

/**
 * 后台计算用的调度器（固定大小线程池），并提供 IO 与主线程调度器的入口。
 */
public final class BackgroundScheduler {
    private static final Scheduler BACKGROUND = new ExecutorScheduler(
            Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()), ExecutorScheduler.daemon("RxBackground")));

    private BackgroundScheduler() {
    }

    public static Scheduler background() {
        return BACKGROUND;
    }

    public static Scheduler get() {
        return BACKGROUND;
    }

    public static Scheduler io() {
        return IoScheduler.io();
    }

    public static Scheduler mainThread() {
        return MainThreadSchedulers.mainThread();
    }
}
