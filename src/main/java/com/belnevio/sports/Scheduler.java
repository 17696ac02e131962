package com.belnevio.sports;

import java.util.concurrent.TimeUnit;

/**
 * 调度器：决定任务在哪个线程执行。Worker 按提交顺序执行任务，取消 Worker 即取消其未执行的任务。
 */
public abstract class Scheduler extends TaskScheduler implements WorkScheduler {

    public abstract Worker createWorker();

    public ApiCall scheduleDirect(Runnable run) {
        return scheduleDirect(run, 0L, TimeUnit.NANOSECONDS);
    }

    /**
     * 用一个新的 Worker 执行一次任务，任务结束后 Worker 随之释放。
     */
    public ApiCall scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        final Worker worker = createWorker();
        worker.schedule(() -> {
            try {
                run.run();
            } finally {
                worker.dispose();
            }
        }, delay, unit);
        return worker;
    }

    public abstract static class Worker implements ApiCall {

        public ApiCall schedule(Runnable run) {
            return schedule(run, 0L, TimeUnit.NANOSECONDS);
        }

        public abstract ApiCall schedule(Runnable run, long delay, TimeUnit unit);
    }
}
