/*
 * Provides one process-wide background executor that runs tasks one at a time in submission order.
 * initExecutor must be called first, because until then execute drops tasks silently. The executor
 * has a single thread at background priority and an unbounded deque, and it lets the thread exit
 * after three idle minutes.
 */
package com.belnevio.sports;

import android.os.Process;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
    private static ThreadPoolManager instance;
    private ThreadPoolExecutor executor;
    private final int corePoolSize = 1;
    private int maxPoolSize = 1;
    private long keepAliveTime = 3;
    private TimeUnit timeUnit = TimeUnit.MINUTES;

    private ThreadPoolManager() {
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) instance = new ThreadPoolManager();
            }
        }
        return instance;
    }

    /**
     * 调用线程池执行任务
     */
    public void execute(Runnable runnable) {
        // Tasks submitted before initExecutor are discarded, not queued.
        if (executor == null) return;
        executor.execute(runnable);
    }

    /**
     * 初始化线程池
     */
    public void initExecutor() {
        if (executor != null)
            return;
        PriorityThreadFactory threadFactory = new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND);
        // Because the deque has no capacity bound, the AbortPolicy rejection only comes into play
        // once the executor is shut down.
        LinkedBlockingDeque blockingQueue = new LinkedBlockingDeque();
        executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize,
                keepAliveTime, timeUnit, blockingQueue, threadFactory, new ThreadPoolExecutor.AbortPolicy());
        // The single core thread may end when idle; the next execute starts a new one.
        executor.allowCoreThreadTimeOut(true);
    }
}
