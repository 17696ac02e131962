/*
 * Process-wide singleton that keeps at most one pending main-thread task. postDelayed cancels the
 * previous task before scheduling the new one, and both methods are synchronized so that posting
 * and cancelling from different threads don't interleave.
 */
package com.belnevio.sports;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程上的单个延时任务：再次 postDelayed 会替换还没执行的那个，cancel 取消它。
 */
public final class DelayedTaskRunner {
    private static final DelayedTaskRunner INSTANCE = new DelayedTaskRunner();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    private DelayedTaskRunner() {
    }

    public static DelayedTaskRunner getInstance() {
        return INSTANCE;
    }

    public synchronized void postDelayed(Runnable task, long delayMillis) {
        cancel();
        pending = task;
        // pending is not cleared when the task runs, so a later cancel only removes a callback
        // that is no longer queued, which has no effect.
        handler.postDelayed(task, delayMillis);
    }

    public synchronized void cancel() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }
}
