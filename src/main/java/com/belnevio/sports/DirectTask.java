package com.belnevio.sports;

/**
 * 直接交给执行器的任务：取消、FINISHED/DISPOSED 标记与 Future 的记录都是 CancellableTask 的；
 * 这里只以 runnable 之名交出被包装的任务。
 */
public abstract class DirectTask extends CancellableTask {

    private static final long serialVersionUID = 1811839108042568751L;

    protected final Runnable runnable;

    protected DirectTask(Runnable runnable) {
        super(runnable);
        this.runnable = runnable;
    }
}
