/*
 * Wraps a Runnable for repeated runs: run records the current thread in runner while the body
 * executes and clears it afterwards, and a throw marks the task FINISHED.
 */
package com.belnevio.sports;

/**
 * 按固定频率反复执行的任务；一次出错就停下并上报。
 */
public final class PeriodicTask extends DirectTask implements Runnable {

    private static final long serialVersionUID = 1811839108042568752L;

    public PeriodicTask(Runnable runnable) {
        super(runnable);
    }

    @Override
    public void run() {
        runner = Thread.currentThread();
        try {
            runnable.run();
            runner = null;
        } catch (Throwable ex) {
            runner = null;
            lazySet(FINISHED);
            RxErrorPlugins.onError(ex);
        }
    }
}
