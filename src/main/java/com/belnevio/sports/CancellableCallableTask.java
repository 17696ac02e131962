/*
 * Runs the wrapped runnable as a Callable whose result is always null. The running thread is
 * stored in the inherited runner field only while the run lasts. The finally block marks the task
 * FINISHED and clears runner, whether run returns or throws.
 */
package com.belnevio.sports;

import java.util.concurrent.Callable;

public final class CancellableCallableTask extends DirectTask implements Callable<Void> {

    private static final long serialVersionUID = 1811839108042568751L;

    public CancellableCallableTask(Runnable runnable) {
        super(runnable);
    }

    @Override
    public Void call() throws Exception {
        // runner is set before the work starts, so code holding this task can reach the executing
        // thread during the run.
        this.runner = Thread.currentThread();
        try {
            this.runnable.run();
            return null;
        } finally {
            // Marking FINISHED and clearing runner happen even if run throws, so a failed task
            // still ends finished and holds no thread reference.
            lazySet(FINISHED);
            this.runner = null;
        }
    }
}
