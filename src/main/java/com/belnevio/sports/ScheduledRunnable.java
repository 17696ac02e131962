/*
 * Wraps a Runnable as a disposable task whose Future is held in the AtomicReference it extends.
 * run executes the body unless the task is disposed, sends failures to RxErrorPlugins, and then
 * marks it done. dispose cancels the Future. Both paths tell parent through canHide, but run skips
 * that call when dispose has already made it.
 */
package com.belnevio.sports;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Worker 排下的一个任务：跑完或被取消后从所属的容器里拿掉（parent.canHide，不再处置它）。
 */
public final class ScheduledRunnable extends AtomicReference<Future<?>> implements Runnable, Callable<Object>, Disposable {

    private static final long serialVersionUID = -6120223772001106981L;

    private final Runnable actual;
    private final ItemPredicate parent;
    private volatile boolean done;
    private volatile boolean disposed;
    private volatile Thread runner;

    public ScheduledRunnable(Runnable actual, ItemPredicate parent) {
        this.actual = actual;
        this.parent = parent;
    }

    @Override
    public Object call() {
        run();
        return null;
    }

    @Override
    public void run() {
        runner = Thread.currentThread();
        try {
            // Checking disposed here lets a dispose that lands before execution skip the body
            // while the task is still marked done.
            if (!disposed) {
                actual.run();
            }
        } catch (Throwable e) {
            RxErrorPlugins.onError(e);
        } finally {
            runner = null;
            done = true;
            if (parent != null && !disposed) {
                parent.canHide(this);
            }
        }
    }

    public void setFuture(Future<?> future) {
        if (disposed) {
            // A Future that arrives after dispose is cancelled at once, with an interrupt only
            // when the caller is not the thread running this task.
            future.cancel(runner != Thread.currentThread());
        } else {
            set(future);
        }
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        Future<?> f = get();
        if (f != null && !done) {
            // Cancels with an interrupt unless the task is disposing itself from its own thread,
            // which would otherwise interrupt that same caller.
            f.cancel(runner != Thread.currentThread());
        }
        if (parent != null) {
            parent.canHide(this);
        }
    }

    @Override
    public boolean isDisposed() {
        // Also reports true after a normal finish, not only after dispose.
        return disposed || done;
    }
}
