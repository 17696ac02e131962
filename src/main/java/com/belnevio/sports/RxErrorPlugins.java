/*
 * Static error and scheduling hooks held in volatile fields. Each call copies the current handler
 * into a local before using it, so a single call works with one handler throughout.
 */
package com.belnevio.sports;

/**
 * Rx 流程的全局钩子：无法交给下游的错误（onError / report）交给设置的处理器，未设置时打印并交给
 * 当前线程的未捕获异常处理器；onSchedule 在任务交给调度器前可被包装。
 */
public final class RxErrorPlugins {

    public interface ErrorHandler {
        void onError(Throwable error);
    }

    public interface ScheduleHandler {
        Runnable onSchedule(Runnable run);
    }

    private static volatile ErrorHandler errorHandler;
    private static volatile ScheduleHandler scheduleHandler;

    private RxErrorPlugins() {
    }

    public static void onError(Throwable error) {
        if (error == null) {
            // A null error is replaced by a NullPointerException, so handlers never receive null.
            error = new NullPointerException("onError called with null");
        }
        ErrorHandler handler = errorHandler;
        if (handler != null) {
            try {
                handler.onError(error);
                return;
            } catch (Throwable e) {
                e.printStackTrace();
                uncaught(e);
            }
        }
        error.printStackTrace();
        uncaught(error);
    }

    /**
     * 送不出去的错误（下游已结束）：与 onError 同样处理。
     */
    public static void report(Throwable error) {
        onError(error);
    }

    public static Runnable onSchedule(Runnable run) {
        if (run == null) {
            throw new NullPointerException("run is null");
        }
        ScheduleHandler handler = scheduleHandler;
        // Without a handler the runnable is returned as it is; a null run throws before any
        // handler is consulted.
        return handler == null ? run : handler.onSchedule(run);
    }

    private static void uncaught(Throwable error) {
        Thread thread = Thread.currentThread();
        // When no handler was set on the thread, Thread.getUncaughtExceptionHandler returns its
        // ThreadGroup, so for a live thread this is normally non-null.
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }
}
