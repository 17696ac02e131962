/*
 * Static entry point that only delegates to MainThreadSchedulers; the private constructor blocks
 * instances.
 */
package com.belnevio.sports;

/**
 * 主线程调度器的入口。
 */
public final class AndroidSchedulers {

    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        return MainThreadSchedulers.mainThread();
    }
}
