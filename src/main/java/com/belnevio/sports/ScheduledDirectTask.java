/*
 * Runs a runnable again and again on an ExecutorService by resubmitting itself after each
 * successful run. Each new Future is stored with setFuture from DirectTask.
 */
package com.belnevio.sports;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

/**
 * 周期为 0 的周期任务：每次跑完立刻再交给同一个执行器，直到被取消或出错。
 */
public final class ScheduledDirectTask extends DirectTask implements Callable<Void> {

    private static final long serialVersionUID = 5561387045473851390L;

    private final ExecutorService executor;

    public ScheduledDirectTask(Runnable runnable, ExecutorService executor) {
        super(runnable);
        this.executor = executor;
    }

    @Override
    public Void call() {
        // A task disposed before this run starts does nothing and is not resubmitted.
        if (isDisposed()) {
            return null;
        }
        runner = Thread.currentThread();
        try {
            runnable.run();
        } catch (Throwable ex) {
            runner = null;
            // A failing run marks the task FINISHED, reports the error and ends the cycle.
            lazySet(FINISHED);
            RxErrorPlugins.onError(ex);
            return null;
        }
        runner = null;
        if (!isDisposed()) {
            try {
                setFuture(executor.submit(this));
            } catch (RejectedExecutionException ex) {
                // submit throws RejectedExecutionException once the executor is shut down; the
                // task then ends as FINISHED and the error is reported.
                lazySet(FINISHED);
                RxErrorPlugins.onError(ex);
            }
        }
        return null;
    }
}
