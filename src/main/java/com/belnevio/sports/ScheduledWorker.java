package com.belnevio.sports;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * 带定时任务功能的 Scheduler.Worker 实现。
 * 配合 ScheduledRunnable 使用，可以精准控制 Task 状态
 * <p>
 * Scheduler.Worker implementation with scheduling functionality, should be used with the
 * ScheduledRunnable to exert greater control over the task run state.
 *
 */
public class ScheduledWorker extends Scheduler.Worker{
    /**
     * 执行定时任务的 ScheduledExecutorService
     * <p>The executor service for executing scheduled tasks.</p>
     */
    private final ScheduledExecutorService executor;
    /**
     * 是否已释放
     */
    volatile boolean disposed;
    /**
     * 构造函数
     * @param factory 线程工厂，用来生成执行定时任务的线程
     */
    public ScheduledWorker(ThreadFactory factory) {
        executor = ExecutorFactory.createExecutor(factory);
    }

    @Override
    public Disposable schedule(Runnable run) {
        return schedule(run, 0L, null);
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }

        return scheduleActual(run, delay, unit, null);
    }
    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }

    /**
     * 包装任务并提交到执行器
     * @param r 执行任务
     * @param delay 延迟时间
     * @param unit 时间单位
     * @param parent 可为空，用于登记任务
     * @return ScheduledRunnable
     */
    public ScheduledRunnable scheduleActual(final Runnable r,
                                            long delay, TimeUnit unit,
                                            ItemPredicate parent) {
        Runnable decoratedRun = RxErrorPlugins.onSchedule(r);

        ScheduledRunnable sr = new ScheduledRunnable(decoratedRun, parent);

        if (parent != null) {
            if (!parent.canSelect(sr)) {
                return sr;
            }
        }

        Future<?> f;
        try {
            if (delay <= 0) {
                f = executor.submit((Callable<Object>)sr);
            } else {
                f = executor.schedule((Callable<Object>)sr, delay, unit);
            }
            sr.setFuture(f);
        } catch (RejectedExecutionException ex) {
            if (parent != null) {
                parent.canShow(sr);
            }
            RxErrorPlugins.onError(ex);
        }

        return sr;
    }

    /**
     * 直接调度单个任务
     * @param run 执行任务
     * @param delay 延迟时间
     * @param unit 时间单位。
     * @return 可用于取消任务的 Disposable，被拒绝时为 EmptyDisposable.INSTANCE
     */
    public Disposable scheduleDirect(final Runnable run, long delay, TimeUnit unit) {
        Runnable decoratedRun = RxErrorPlugins.onSchedule(run);
        CancellableCallableTask task = new CancellableCallableTask(decoratedRun);

        Future<?> f;
        try {
            if (delay <= 0) {
                f = executor.submit(task);
            } else {
                f = executor.schedule(task, delay, unit);
            }
            task.setFuture(f);
        } catch (RejectedExecutionException ex) {
            RxErrorPlugins.onError(ex);
            return EmptyDisposable.INSTANCE;
        }

        return task;
    }
    /**
     * 按给定的首次延迟与周期调度任务
     * <p>Schedules a periodic run of the given task with the given initial delay and repeat period.</p>
     * @param run 执行任务
     * @param initialDelay 首次延迟
     * @param period 周期时长
     * @param unit 时间单位。
     * @return 可被中断的 Disposable 实例。
     */
    public Disposable schedulePeriodicDirect(final Runnable run, long initialDelay, long period, TimeUnit unit) {
        Runnable decoratedRun = RxErrorPlugins.onSchedule(run);
        if (period <= 0L) {
            ScheduledDirectTask periodicWrapperTask = new ScheduledDirectTask(decoratedRun, executor);
            Future<?> f;
            try {
                if (initialDelay <= 0) {
                    f = executor.submit(periodicWrapperTask);
                } else {
                    f = executor.schedule(periodicWrapperTask, initialDelay, unit);
                }
                periodicWrapperTask.setFuture(f);
            } catch (RejectedExecutionException ex) {
                RxErrorPlugins.onError(ex);
                return EmptyDisposable.INSTANCE;
            }
            return periodicWrapperTask;
        }

        PeriodicTask periodicTask = new PeriodicTask(decoratedRun);
        Future<?> f;
        try {
            f = executor.scheduleAtFixedRate(periodicTask, initialDelay, period, unit);
            periodicTask.setFuture(f);
        } catch (RejectedExecutionException ex) {
            RxErrorPlugins.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
        return periodicTask;
    }
    /**
     * 停止所有的 Worker
     */
    public void shutdown() {
        if (!disposed) {
            disposed = true;
            executor.shutdown();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
