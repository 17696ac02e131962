/*
 * Runs scheduled tasks on one Android Looper by posting them to a Handler. Each worker tags its
 * posts with itself as the Handler token, so disposing a worker removes all its pending tasks in
 * one call, while each ScheduledRunnable removes only itself. Tasks pass through
 * RxErrorPlugins.onSchedule before posting, and a throwable raised by a task goes to
 * RxErrorPlugins.onError instead of reaching the Looper.
 */
package com.belnevio.sports;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

/**
 * 在一个 Looper（一般是主线程）上执行任务的调度器。
 */
public final class LooperScheduler extends Scheduler {
    private final Handler handler;

    public LooperScheduler(Looper looper) {
        // One Handler shared by every worker this scheduler creates.
        this.handler = new Handler(looper);
    }

    @Override
    public Worker createWorker() {
        return new LooperWorker(handler);
    }

    static final class LooperWorker extends Worker {
        private final Handler handler;
        private volatile boolean disposed;

        LooperWorker(Handler handler) {
            this.handler = handler;
        }

        @Override
        public ApiCall schedule(Runnable run, long delay, TimeUnit unit) {
            final Runnable task = RxErrorPlugins.onSchedule(run);
            final ScheduledRunnable scheduled = new ScheduledRunnable(handler, task, this);
            // A worker that is already disposed hands back a disposed task without posting it.
            if (disposed) {
                scheduled.dispose();
                return scheduled;
            }
            // Due time is uptime plus the delay, clamped so a negative delay runs as soon as
            // possible; the worker itself is the token that dispose removes by.
            handler.postAtTime(scheduled, this, android.os.SystemClock.uptimeMillis() + Math.max(0L, unit.toMillis(delay)));
            // Second check covers a dispose on another thread between the first check and the
            // post, which would otherwise leave this task queued.
            if (disposed) {
                handler.removeCallbacks(scheduled);
            }
            return scheduled;
        }

        @Override
        public void dispose() {
            disposed = true;
            handler.removeCallbacksAndMessages(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    static final class ScheduledRunnable implements Runnable, ApiCall {
        private final Handler handler;
        private final Runnable run;
        private final Object token;
        private volatile boolean disposed;

        ScheduledRunnable(Handler handler, Runnable run, Object token) {
            this.handler = handler;
            this.run = run;
            this.token = token;
        }

        @Override
        public void run() {
            // A task disposed after posting but before it runs is skipped here.
            if (disposed) {
                return;
            }
            try {
                run.run();
            } catch (Throwable e) {
                RxErrorPlugins.onError(e);
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            // Removes only this runnable under its worker's token, leaving the worker's other
            // tasks queued.
            handler.removeCallbacks(this, token);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
