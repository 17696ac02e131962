package com.belnevio.sports;

/**
 * The background schedulers by role (see Schedulers).
 */
public final class WorkerSchedulers {
    private WorkerSchedulers() {
    }

    public static Scheduler io() {
        return Schedulers.io();
    }
}
