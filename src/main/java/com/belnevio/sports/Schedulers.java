package com.belnevio.sports;

/**
 * The shared schedulers by role: io (network and disk, threads on demand), computation and single
 * (one shared background thread), newThread.
 */
public final class Schedulers {
    private Schedulers() {
    }

    public static Scheduler io() {
        return IoScheduler.io();
    }

    public static Scheduler computation() {
        return IoScheduler.io();
    }

    public static Scheduler single() {
        return SchedulerProvider.single();
    }

    public static Scheduler newThread() {
        return SchedulerProvider.fromExecutor(r -> {
            Thread t = new Thread(r, "RxNewThread");
            t.setDaemon(true);
            t.start();
        });
    }
}
