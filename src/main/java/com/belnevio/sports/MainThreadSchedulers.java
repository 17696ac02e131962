/*
 * Holds one lazily created LooperScheduler for the main Looper, shared by the whole process.
 */
package com.belnevio.sports;

import android.os.Looper;

/**
 * 主线程调度器。
 */
public final class MainThreadSchedulers {
    private static volatile Scheduler main;

    private MainThreadSchedulers() {
    }

    public static Scheduler mainThread() {
        // Reads the volatile field once into a local, so after creation each call costs one
        // volatile read and takes no lock.
        Scheduler s = main;
        if (s == null) {
            synchronized (MainThreadSchedulers.class) {
                s = main;
                if (s == null) {
                    s = new LooperScheduler(Looper.getMainLooper());
                    main = s;
                }
            }
        }
        return s;
    }
}
