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
}
