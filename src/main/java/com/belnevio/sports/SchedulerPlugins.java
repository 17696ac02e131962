/*
 * Lets optional hook functions intercept how TaskScheduler instances are created and wrapped.
 * createScheduler calls the Callable itself unless callableHandler is set, in which case the hook
 * receives the Callable and must return a non-null scheduler. wrapScheduler returns its argument
 * unchanged unless schedulerHandler is set. Throwables from the call or from a handler are passed
 * through ErrorWrapper.wrap and rethrown. The main-thread methods route Scheduler values through
 * these same two paths.
 */
package com.belnevio.sports;

import java.util.concurrent.Callable;

public final class SchedulerPlugins {

    /**
     * Each read copies this field into a local, so a concurrent change cannot swap the hook
     * between the null check and the call.
     */
    private static volatile ThrowingFunction<Callable<TaskScheduler>, TaskScheduler> callableHandler;

    private static volatile ThrowingFunction<TaskScheduler, TaskScheduler> schedulerHandler;

    static <T, R> R applyHandler(ThrowingFunction<T, R> f, T t) {
        try {
            return f.apply(t);
        } catch (Throwable ex) {
            throw ErrorWrapper.wrap(ex);
        }
    }

    static TaskScheduler applyCallableHandler(ThrowingFunction<Callable<TaskScheduler>, TaskScheduler> f,
                                              Callable<TaskScheduler> s) {
        // The null check sits outside any try block, so a null result throws a plain
        // NullPointerException that ErrorWrapper.wrap never sees.
        TaskScheduler scheduler = (TaskScheduler) applyHandler(f, s);
        if (scheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return scheduler;
    }

    static TaskScheduler callScheduler(Callable<TaskScheduler> s) {
        try {
            TaskScheduler scheduler = s.call();
            // This NullPointerException is thrown inside the try, so the catch below passes it to
            // ErrorWrapper.wrap too.
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable ex) {
            throw ErrorWrapper.wrap(ex);
        }
    }

    public static TaskScheduler createScheduler(Callable<TaskScheduler> s) {
        if (s == null) {
            throw new NullPointerException("scheduler == null");
        }
        ThrowingFunction<Callable<TaskScheduler>, TaskScheduler> f = callableHandler;
        if (f == null) {
            return callScheduler(s);
        }
        return applyCallableHandler(f, s);
    }

    public static TaskScheduler wrapScheduler(TaskScheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }

        // With no hook set, the same scheduler instance comes back.
        ThrowingFunction<TaskScheduler, TaskScheduler> f = schedulerHandler;
        if (f == null) {
            return scheduler;
        }
        return applyHandler(f, scheduler);
    }

    /**
     * 主线程调度器的创建与替换（createScheduler / wrapScheduler 用于主线程调度器的写法）。
     */
    public static Scheduler initMainThreadScheduler(Callable<Scheduler> s) {
        // s::call adapts Callable<Scheduler> to Callable<TaskScheduler>, and the result is cast
        // back to Scheduler.
        return (Scheduler) createScheduler(s::call);
    }

    public static Scheduler onMainThreadScheduler(Scheduler scheduler) {
        return (Scheduler) wrapScheduler(scheduler);
    }
}
