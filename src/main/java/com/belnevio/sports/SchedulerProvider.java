package com.belnevio.sports;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Schedulers for SchedulerTransformer: one over any executor, a single shared thread, and the
 * default executor (the io pool's threads, created on demand).
 */
public final class SchedulerProvider {
    private static final Executor DEFAULT = Executors.newCachedThreadPool(ExecutorScheduler.daemon("RxWork"));
    private static final Scheduler SINGLE = new ExecutorScheduler(Executors.newSingleThreadExecutor(ExecutorScheduler.daemon("RxSingle")));

    private SchedulerProvider() {
    }

    public static Executor defaultExecutor() {
        return DEFAULT;
    }

    public static Scheduler fromExecutor(Executor executor) {
        return new ExecutorScheduler(executor != null ? executor : DEFAULT);
    }

    public static Scheduler single() {
        return SINGLE;
    }
}
