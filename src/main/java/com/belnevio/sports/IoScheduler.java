/*
 * One shared Scheduler for I/O work, built once when the class loads. io(), get() and
 * getInstance() all return that same instance.
 */
package com.belnevio.sports;

import java.util.concurrent.Executors;

/**
 * 网络与磁盘读写用的调度器（线程按需创建、空闲回收）。
 */
public final class IoScheduler {
    /**
     * A cached thread pool creates threads on demand and reuses idle ones, with threads produced
     * by ExecutorScheduler.daemon under the name RxIo.
     */
    private static final Scheduler IO = new ExecutorScheduler(Executors.newCachedThreadPool(ExecutorScheduler.daemon("RxIo")));

    private IoScheduler() {
    }

    public static Scheduler io() {
        return IO;
    }

    public static Scheduler get() {
        return IO;
    }

    public static Scheduler getInstance() {
        return IO;
    }
}
