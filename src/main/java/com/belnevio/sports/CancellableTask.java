/*
 * The atomic reference holds either the scheduled Future or one of two sentinels, and each state
 * change goes through compareAndSet. A thread pool can run the task while dispose and setFuture
 * race from other threads. Whichever of them sees the other's state acts on it: dispose cancels a
 * Future already stored, and setFuture cancels one that arrives after disposal. Once the reference
 * reaches FINISHED or DISPOSED it is terminal for these methods.
 */
package com.belnevio.sports;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 交给线程池执行的可取消任务：持有被包装的 Runnable、执行它的线程和调度返回的 Future。
 * 任务跑完置为 FINISHED，被取消置为 DISPOSED；取消时若不是在执行线程内则中断执行线程。
 */
public abstract class CancellableTask extends AtomicReference<Future<?>> implements Disposable {

    /**
     * AtomicReference is Serializable, so a fixed version id is declared.
     */
    private static final long serialVersionUID = 1811839108042568751L;

    /**
     * No-op body, used only to build the two sentinels; they are compared by identity and never
     * run.
     */
    private static final Runnable EMPTY = new Runnable() {
        @Override
        public void run() {
        }
    };

    protected static final FutureTask<Void> FINISHED = new FutureTask<Void>(EMPTY, null);

    protected static final FutureTask<Void> DISPOSED = new FutureTask<Void>(EMPTY, null);

    protected final Runnable task;

    /**
     * Compared with the calling thread so that a task cancelling itself does not interrupt its own
     * thread; a null runner counts as another thread.
     */
    protected Thread runner;

    protected CancellableTask(Runnable task) {
        this.task = task;
    }

    @Override
    public final void dispose() {
        Future<?> future = get();
        if (future != FINISHED && future != DISPOSED) {
            // Only the caller that wins the swap cancels; if another thread changed the state
            // first, this call does nothing more.
            if (compareAndSet(future, DISPOSED)) {
                if (future != null) {
                    // A null Future means nothing was scheduled yet; a later setFuture will see
                    // DISPOSED and cancel it.
                    future.cancel(runner != Thread.currentThread());
                }
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        Future<?> future = get();
        return future == FINISHED || future == DISPOSED;
    }

    /**
     * 记下调度得到的 Future；任务已结束时不覆盖，已取消时一并取消这个 Future。
     */
    public final void setFuture(Future<?> future) {
        // Retries only when another thread changed the reference between get and compareAndSet.
        for (;;) {
            Future<?> current = get();
            // The task has already completed, so the new Future is dropped and FINISHED is kept.
            if (current == FINISHED) {
                break;
            }
            if (current == DISPOSED) {
                future.cancel(runner != Thread.currentThread());
                break;
            }
            if (compareAndSet(current, future)) {
                break;
            }
        }
    }
}
