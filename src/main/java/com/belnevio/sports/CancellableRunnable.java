/*
 * Runs a wrapped Runnable and records the running thread in runner while it runs, clearing runner
 * again when the task returns or throws.
 */
package com.belnevio.sports;

public final class CancellableRunnable extends CancellableTask implements Runnable {

    private static final long serialVersionUID = 1811839108042568751L;

    public CancellableRunnable(Runnable runnable) {
        super(runnable);
    }

    @Override
    public void run() {
        this.runner = Thread.currentThread();

        try {
            this.task.run();
            this.runner = null;
        } catch (Throwable ex) {
            this.runner = null;
            // The state is marked FINISHED only on failure, and that happens before the error is
            // passed to RxErrorPlugins.
            this.lazySet(CancellableTask.FINISHED);
            RxErrorPlugins.onError(ex);
        }
    }
}
