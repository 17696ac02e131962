/*
 * Supplies one shared Scheduler that runs work through a Handler on the Android main looper. The
 * scheduler passes through SchedulerPlugins once at creation and again on each call to get, which
 * the other two accessors call.
 */
package com.belnevio.sports;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class MainThreadScheduler {

    private static final Scheduler scheduler = SchedulerPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
        @Override
        public Scheduler call() throws Exception {
            return Holder.scheduler;
        }
    });

    /**
     * Java class loading creates this Handler only when the callable above first reads
     * Holder.scheduler.
     */
    private static  final class Holder{
        static final Scheduler scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()),false);
    }


    public static Scheduler get(){
        return SchedulerPlugins.onMainThreadScheduler(scheduler);
    }


    public static Scheduler getInstance() {
        return get();
    }

    public static Scheduler mainThread() {
        return get();
    }
}
