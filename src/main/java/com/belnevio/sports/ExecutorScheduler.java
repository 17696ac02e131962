/*
 * Runs tasks on a given Executor through per-worker serial queues. schedule wraps each Runnable in
 * a Task, and a delayed task waits on the shared TIMER before it is enqueued. enqueue starts a
 * drain loop on the executor only when none is running. The running flag, guarded by the worker's
 * monitor, allows at most one loop per worker, so one worker's tasks never overlap, while
 * different workers may run in parallel.
 */
package com.belnevio.sports;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 以线程池执行任务的调度器。每个 Worker 内的任务按提交顺序串行执行；延时任务到时后进入队列。
 */
public final class ExecutorScheduler extends Scheduler {
    /**
     * One daemon thread shared by every worker; it only moves due tasks into their worker's queue
     * and never runs task code itself.
     */
    private static final ScheduledExecutorService TIMER = new ScheduledThreadPoolExecutor(1, daemon("RxTimer"));

    private final Executor executor;

    public ExecutorScheduler(Executor executor) {
        this.executor = executor;
    }

    static ThreadFactory daemon(final String prefix) {
        final AtomicInteger n = new AtomicInteger();
        return r -> {
            Thread t = new Thread(r, prefix + "-" + n.incrementAndGet());
            t.setDaemon(true);
            return t;
        };
    }

    @Override
    public Worker createWorker() {
        return new SerialWorker(executor);
    }

    static final class SerialWorker extends Worker implements Runnable {
        private final Executor executor;
        private final Queue<Task> queue = new ArrayDeque<>();
        private boolean running;
        private volatile boolean disposed;

        SerialWorker(Executor executor) {
            this.executor = executor;
        }

        @Override
        public ApiCall schedule(Runnable run, long delay, TimeUnit unit) {
            final Task task = new Task(this, RxErrorPlugins.onSchedule(run));
            if (disposed) {
                task.dispose();
                return task;
            }
            if (delay <= 0) {
                enqueue(task);
            } else {
                // Keeping the future lets Task.dispose cancel the timer entry; if dispose comes
                // before this assignment, enqueue still drops the disposed task.
                task.future = TIMER.schedule(() -> enqueue(task), delay, unit);
            }
            return task;
        }

        void enqueue(Task task) {
            boolean start = false;
            synchronized (this) {
                if (disposed || task.isDisposed()) {
                    return;
                }
                queue.add(task);
                if (!running) {
                    running = true;
                    start = true;
                }
            }
            // execute is called after leaving the monitor, so the lock is not held while the
            // executor starts the loop.
            if (start) {
                executor.execute(this);
            }
        }

        @Override
        public void run() {
            while (true) {
                Task task;
                synchronized (this) {
                    task = queue.poll();
                    // running is cleared under the same lock enqueue checks, so a task added right
                    // after an empty poll starts a new loop instead of being stranded.
                    if (task == null || disposed) {
                        running = false;
                        queue.clear();
                        return;
                    }
                }
                // Runs outside the lock so enqueue from other threads, or from the task itself, is
                // not blocked.
                task.runTask();
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            synchronized (this) {
                for (Task t : queue) {
                    t.dispose();
                }
                queue.clear();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    static final class Task implements ApiCall {
        private final SerialWorker worker;
        private final Runnable run;
        volatile ScheduledFuture<?> future;
        private volatile boolean disposed;

        Task(SerialWorker worker, Runnable run) {
            this.worker = worker;
            this.run = run;
        }

        void runTask() {
            if (disposed) {
                return;
            }
            try {
                run.run();
            } catch (Throwable e) {
                RxErrorPlugins.onError(e);
            } finally {
                disposed = true;
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            ScheduledFuture<?> f = future;
            if (f != null) {
                // cancel(false) stops a pending timer entry without interrupting; a task already
                // queued is skipped by runTask through the disposed flag.
                f.cancel(false);
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
