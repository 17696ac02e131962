/*
 * Schedules an ActivityFinishListener for the activity 300 seconds ahead on a single daemon-thread
 * scheduled executor. The constructor starts the countdown, each restart cancels the pending task
 * and schedules a fresh one, and shutdown cancels it and stops the executor.
 */
package com.belnevio.sports;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class TimeoutScheduler {
    private final Activity activity;
    private final ScheduledExecutorService executor;
    private ScheduledFuture<?> timeoutTask;

    public TimeoutScheduler(Activity activity) {
        this.executor = Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory());
        this.timeoutTask = null;
        this.activity = activity;
        restart();
    }

    private void cancelTimeout() {
        if (timeoutTask != null) {
            // cancel(true) also interrupts the task if it has already started running.
            timeoutTask.cancel(true);
            timeoutTask = null;
        }
    }

    public void restart() {
        cancelTimeout();
        timeoutTask = executor.schedule(new ActivityFinishListener(activity), 300, TimeUnit.SECONDS);
    }

    public void shutdown() {
        cancelTimeout();
        executor.shutdown();
    }

    private static final class DaemonThreadFactory implements ThreadFactory {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r);
            // A daemon thread keeps the pending timer from holding the JVM open.
            thread.setDaemon(true);
            return thread;
        }
    }
}
