/*
 * Runs scheduled Runnables on an Android Handler by posting each one as a Message, optionally
 * asynchronous. scheduleDirect posts single tasks; createWorker returns a HandlerWorker whose
 * messages carry the worker as a token, so dispose can cancel all of them at once. Every task is
 * wrapped in a ScheduledRunnable, which is the handle returned to the caller and which catches the
 * task's exceptions.
 */
package com.belnevio.sports;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

/**
 * Scheduler which uses a Handler to execute Runnables.
 */
final class HandlerScheduler extends Scheduler {

    private final Handler handler;
    private final boolean async;

    HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public Worker createWorker() {
        return new HandlerWorker(handler, async);
    }

    @Override
    @SuppressLint("NewApi")
    public ApiCall scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");

        // The runnable goes through RxErrorPlugins.onSchedule before wrapping, so whatever that
        // hook returns is what gets posted.
        run = RxErrorPlugins.onSchedule(run);
        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
        Message message = Message.obtain(handler, scheduled);
        // Asynchronous messages are not held back by the Looper's synchronization barriers.
        if (async) {
            message.setAsynchronous(true);
        }

        // toMillis truncates: a delay of 1500 microseconds posts after 1 ms, and 999 microseconds
        // posts with no delay.
        handler.sendMessageDelayed(message, unit.toMillis(delay));
        return scheduled;
    }

    private static final class HandlerWorker extends Worker {
        private final Handler handler;
        private final boolean async;

        /**
         * Read on each schedule call and set by dispose, possibly from another thread, hence
         * volatile.
         */
        private volatile boolean disposed;

        HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override
        @SuppressLint("NewApi")
        public ApiCall schedule(Runnable run, long delay, TimeUnit unit) {
            if (run == null) throw new NullPointerException("run == null");
            if (unit == null) throw new NullPointerException("unit == null");

            if (disposed) {
                return DisposableUtils.disposed();
            }

            run = RxErrorPlugins.onSchedule(run);

            ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

            Message message = Message.obtain(handler, scheduled);
            message.obj = this; // Used as token for batch disposal of this worker's runnables.

            if (async) {
                message.setAsynchronous(true);
            }

            handler.sendMessageDelayed(message, unit.toMillis(delay));

            // Re-check disposed state for removing in case we were racing a call to dispose().
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return DisposableUtils.disposed();
            }

            return scheduled;
        }

        @Override
        public void dispose() {
            disposed = true;
            // Removes every pending message whose obj is this worker, which covers each runnable
            // from schedule; tasks already running are not stopped.
            handler.removeCallbacksAndMessages(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    private static final class ScheduledRunnable implements Runnable, ApiCall {
        private final Handler handler;
        private final Runnable runnable;

        private volatile boolean disposed; // Tracked solely for isDisposed().

        ScheduledRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override
        public void dispose() {
            // Removing from the queue only stops a task still waiting; disposing during or after
            // run changes nothing but the flag.
            handler.removeCallbacks(this);
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void run() {
            // Exceptions from the task go to RxErrorPlugins.onError instead of propagating into
            // the Looper.
            try {
                runnable.run();
            } catch (Throwable t) {
                RxErrorPlugins.onError(t);
            }
        }
    }
}
