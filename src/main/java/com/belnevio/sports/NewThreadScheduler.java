/*
 * Scheduler whose workers are new ScheduledWorker instances built on one thread factory, either
 * passed in or the shared named default.
 */
package com.belnevio.sports;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends Scheduler {

    final ThreadFactory threadFactory;
    private static final NamedThreadFactory DEFAULT_THREAD_FACTORY;

    public NewThreadScheduler() {
        this(DEFAULT_THREAD_FACTORY);
    }

    static {
        // Priority comes from the rx2.newthread-priority system property, default 5, clamped to
        // 1..10. For example, 15 becomes 10 and 0 becomes 1.
        DEFAULT_THREAD_FACTORY = new NamedThreadFactory(
                "RxNewThreadScheduler",
                Math.max(1, Math.min(10, Integer.getInteger("rx2.newthread-priority", 5).intValue()))
        );
    }

    public NewThreadScheduler(ThreadFactory factory) {
        this.threadFactory = factory;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new ScheduledWorker(this.threadFactory);
    }
}
