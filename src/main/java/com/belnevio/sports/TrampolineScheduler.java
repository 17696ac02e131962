/*
 * Scheduler that runs work on the calling thread. Direct scheduling runs the task at once, or
 * blocks the caller for the delay first. Each worker keeps a priority queue ordered by due time
 * and then by submission order. The first schedule call drains that queue, while calls made from
 * inside a running task only enqueue, so nested work runs after the current task instead of
 * recursing. Delayed worker tasks sleep on the draining thread until they are due.
 */
package com.belnevio.sports;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrampolineScheduler extends Scheduler {

   /**
    * Shared instance; the constructor is package-visible, so other instances can still be made
    * inside the package.
    */
   private  final static TrampolineScheduler INSTANCE = new TrampolineScheduler();

    TrampolineScheduler() {
    }

    public static  TrampolineScheduler getInstance(){
        return  INSTANCE;
    }

    @Override
    public Disposable scheduleDirect(Runnable run) {
        // RxErrorPlugins.onSchedule may wrap the task. The wrapped task runs synchronously, so the
        // returned disposable has nothing left to cancel.
        RxErrorPlugins.onSchedule(run).run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        try {
            // Blocks the calling thread for the whole delay.
            unit.sleep(delay);
            RxErrorPlugins.onSchedule(run).run();
        } catch (InterruptedException e) {
            // Restores the interrupt flag that the sleep cleared, reports the error and skips the
            // task.
            Thread.currentThread().interrupt();
            RxErrorPlugins.onError(e);
        }
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new TrampolineWorker();
    }

    static final class TrampolineWorker extends Worker {

        /**
         * Pending tasks, ordered by TimedRunnable.compareTo.
         */
        final PriorityBlockingQueue<TimedRunnable> queue;

        /**
         * Counts schedule calls the drain loop has not yet absorbed; a non-zero value means a
         * drain is running.
         */
        private final AtomicInteger wip;

        /**
         * Gives each task a rising sequence number, so tasks with equal due times run in
         * submission order.
         */
        final AtomicInteger counter;

        volatile boolean disposed;

        TrampolineWorker() {
            queue = new PriorityBlockingQueue<>();
            wip = new AtomicInteger();
            counter = new AtomicInteger();
        }

        @Override
        public Disposable schedule(Runnable run) {
            // Due now, so it sorts ahead of delayed tasks but after earlier tasks due in the same
            // millisecond.
            return enqueue(run, now(TimeUnit.MILLISECONDS));
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            // Example: a 2 s delay at now 1000 ms gives execTime 3000; when the SleepingRunnable
            // is reached it waits out whatever time remains.
            long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);

            return enqueue(new SleepingRunnable(run, this, execTime), execTime);
        }

        @Override
        public void dispose() {
            // Stops new enqueues and makes the drain loop clear the queue on its next pass; a task
            // that is already running is not interrupted.
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        Disposable enqueue(Runnable run, long execTime) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            TimedRunnable timedRunnable = new TimedRunnable(run, execTime, counter.incrementAndGet());
            queue.add(timedRunnable);

            // Only the first caller drains the queue; re-entrant calls just enqueue.
            if (wip.getAndIncrement() == 0) {
                // missed is how many enqueue calls this drain has absorbed. Example: a task that
                // schedules two more raises wip to 3. Once the queue is empty, subtracting 1
                // leaves 2, the loop polls again and finds nothing, and subtracting 2 ends it.
                int missed = 1;

                for (; ; ) {
                    if (disposed) {
                        // Pending tasks are discarded and the caller gets an empty disposable.
                        queue.clear();
                        return EmptyDisposable.INSTANCE;
                    }

                    TimedRunnable polled = queue.poll();
                    if (polled == null) {
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            return EmptyDisposable.INSTANCE;
                        }
                    } else if (!polled.disposed) {
                        polled.runnable.run();
                    }
                }
            }

            // Only re-entrant or concurrent callers reach this line, because the draining caller
            // always returns from inside the loop.
            return  DisposableUtils.fromRunnable(new DisposeTask(timedRunnable));
        }

        final class DisposeTask implements Runnable {
            final TimedRunnable timedRunnable;

            DisposeTask(TimedRunnable timedRunnable) {
                this.timedRunnable = timedRunnable;
            }

            @Override
            public void run() {
                // The flag makes the drain loop skip the task even if it was already polled before
                // removal.
                timedRunnable.disposed = true;
                queue.remove(timedRunnable);
            }
        }
    }

    static final class TimedRunnable implements Comparable<TimedRunnable> {
        final Runnable runnable;
        final long execTime;
        final int counter;

        volatile boolean disposed;

        TimedRunnable(Runnable runnable, Long execTime, int counter) {
            this.runnable = runnable;
            this.execTime = execTime;
            this.counter = counter;
        }

        @Override
        public int compareTo(TimedRunnable that) {
            // Earlier due time wins; on a tie, the lower sequence number wins.
            int result = ObjectHelper.compareLong(execTime, that.execTime);
            if (result == 0) {
                return ObjectHelper.compareInt(counter, that.counter);
            }
            return result;
        }
    }

    static final class SleepingRunnable implements Runnable {
        private final Runnable delegate;
        private final TrampolineWorker worker;
        private final long execTime;

        SleepingRunnable(Runnable delegate, TrampolineWorker worker, long execTime) {
            this.delegate = delegate;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            // Disposal is checked both before and after the sleep, so disposing during the wait
            // stops the task.
            if (!worker.disposed) {

                long t = worker.now(TimeUnit.MILLISECONDS);
                // Sleeps only for the remaining time; a task reached after its due time runs
                // immediately.
                if (execTime > t) {

                    long delay = execTime - t;
                    try {
                        Thread.sleep(delay);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();

                        // On interrupt the flag is restored and the delegate does not run.
                        RxErrorPlugins.onError(e);
                        return;
                    }
                }

                if (!worker.disposed) {
                    delegate.run();
                }
            }
        }
    }

}
