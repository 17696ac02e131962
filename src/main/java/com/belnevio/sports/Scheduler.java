/*
 * Builds one-shot and periodic execution on top of abstract Workers. Each scheduleDirect or
 * schedulePeriodicallyDirect call creates its own Worker through createWorker and returns that
 * Worker as the handle, so disposing the handle disposes that Worker. Periodic execution is not
 * fixed-rate. PeriodicRun reschedules itself on the same Worker only after each run finishes, and
 * it keeps the latest pending Disposable in next so dispose can cancel it.
 */
package com.belnevio.sports;

import java.util.concurrent.TimeUnit;

/**
 * 调度器：决定任务在哪个线程执行。Worker 按提交顺序执行任务，取消 Worker 即取消其未执行的任务。
 */
public abstract class Scheduler extends TaskScheduler implements WorkScheduler {

    public abstract Worker createWorker();

    /**
     * 在一个新 Worker 上周期执行；返回的 Disposable 停掉它。
     */
    public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        final Worker worker = createWorker();
        worker.schedulePeriodically(run, initialDelay, period, unit);
        return worker;
    }

    public Disposable scheduleDirect(Runnable run) {
        // A zero delay in nanoseconds asks the Worker to run the task as soon as it can.
        return scheduleDirect(run, 0L, TimeUnit.NANOSECONDS);
    }

    /**
     * 用一个新的 Worker 执行一次任务，任务结束后 Worker 随之释放。
     */
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        final Worker worker = createWorker();
        worker.schedule(() -> {
            try {
                run.run();
            } finally {
                // Disposing in finally releases the one-shot Worker even when run throws.
                worker.dispose();
            }
        }, delay, unit);
        // The caller gets the Worker itself, so disposing it before the delay ends can stop the
        // task.
        return worker;
    }

    public abstract static class Worker implements ApiCall {

        public Disposable schedule(Runnable run) {
            return schedule(run, 0L, TimeUnit.NANOSECONDS);
        }

        public abstract Disposable schedule(Runnable run, long delay, TimeUnit unit);

        public long now(TimeUnit unit) {
            // Wall-clock milliseconds converted to the requested unit; coarser units truncate,
            // e.g. 1999 ms in SECONDS gives 1.
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        /**
         * initialDelay 之后执行，此后每隔 period 再执行（每次执行完再排下一次）；返回的 Disposable 停止循环。
         */
        public Disposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
            PeriodicRun periodic = new PeriodicRun(this, run, period, unit);
            // Only the first run uses initialDelay; each later run is scheduled with period from
            // inside PeriodicRun.run.
            periodic.next = schedule(periodic, initialDelay, unit);
            return periodic;
        }
    }

    /**
     * 周期执行：每次跑完在同一个 Worker 上排下一次，直到被停掉。
     */
    static final class PeriodicRun implements Runnable, Disposable {
        final Worker worker;
        final Runnable run;
        final long period;
        final TimeUnit unit;
        /**
         * Both flags are volatile because dispose may be called from a thread other than the one
         * running the task.
         */
        volatile boolean disposed;
        volatile Disposable next;

        PeriodicRun(Worker worker, Runnable run, long period, TimeUnit unit) {
            this.worker = worker;
            this.run = run;
            this.period = period;
            this.unit = unit;
        }

        @Override
        public void run() {
            // Skip the work when either this loop or its whole Worker has been disposed.
            if (disposed || worker.isDisposed()) {
                return;
            }
            run.run();
            // Checked again after run.run, because dispose may have been called while the task was
            // running; without this a stopped loop would queue one more run.
            if (!disposed && !worker.isDisposed()) {
                next = worker.schedule(this, period, unit);
            }
        }

        @Override
        public void dispose() {
            // The flag is set before cancelling next, so a run already in progress sees it and
            // does not reschedule.
            disposed = true;
            Disposable d = next;
            if (d != null) {
                d.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
