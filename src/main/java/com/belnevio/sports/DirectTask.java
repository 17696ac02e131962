package com.belnevio.sports;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 直接交给执行器的任务：记着它的 Future，可以取消；跑完后标为 FINISHED，取消后标为 DISPOSED。
 * 正在跑的线程自己取消时不打断自己。
 */
public abstract class DirectTask extends AtomicReference<Future<?>> implements Disposable {

    private static final long serialVersionUID = 1811839108042568751L;

    protected static final FutureTask<Void> FINISHED = new FutureTask<>(() -> { }, null);
    protected static final FutureTask<Void> DISPOSED = new FutureTask<>(() -> { }, null);

    protected final Runnable runnable;
    protected Thread runner;

    protected DirectTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        Future<?> f = get();
        if (f != FINISHED && f != DISPOSED) {
            if (compareAndSet(f, DISPOSED)) {
                if (f != null) {
                    f.cancel(runner != Thread.currentThread());
                }
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        Future<?> f = get();
        return f == FINISHED || f == DISPOSED;
    }

    /**
     * 执行器接下任务后交回 Future；已被取消的任务把它也取消掉。
     */
    public final void setFuture(Future<?> future) {
        for (;;) {
            Future<?> f = get();
            if (f == FINISHED) {
                break;
            }
            if (f == DISPOSED) {
                future.cancel(runner != Thread.currentThread());
                break;
            }
            if (compareAndSet(f, future)) {
                break;
            }
        }
    }
}
