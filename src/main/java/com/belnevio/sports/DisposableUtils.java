/*
 * Builds two ApiCall objects: one already disposed, one running an action once.
 */
package com.belnevio.sports;

/**
 * 常用的订阅对象：已取消的订阅、取消时执行一段代码的订阅。
 */
public final class DisposableUtils {

    private DisposableUtils() {
    }

    /** 一个已经取消的订阅 */
    public static ApiCall disposed() {
        return new ApiCall() {
            @Override
            public void dispose() {
            }

            @Override
            public boolean isDisposed() {
                // dispose does nothing because this object reports disposed from the start.
                return true;
            }
        };
    }

    /** 第一次取消时执行 run 的订阅 */
    public static ApiCall fromRunnable(final Runnable run) {
        return new ApiCall() {
            private volatile boolean disposed;

            @Override
            public void dispose() {
                boolean first;
                // Test-and-set under the lock lets only the first of concurrent dispose calls see
                // first as true; run executes outside the lock, with isDisposed already true.
                synchronized (this) {
                    first = !disposed;
                    disposed = true;
                }
                if (first) {
                    run.run();
                }
            }

            @Override
            public boolean isDisposed() {
                return disposed;
            }
        };
    }
}
