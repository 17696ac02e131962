package com.yb.ballworld.common.baserx;

import com.belnevio.sports.IndexDataCallback;
import com.belnevio.sports.IoScheduler;
import com.belnevio.sports.MainThreadSchedulers;
import com.belnevio.sports.SubThreadTask;

/**
 * Runs local work (preferences, Gson, files) off the main thread and hands the result back on the
 * main thread. Worker threads come from the shared io scheduler.
 */
public final class ThreadSwitchHelper {
    private ThreadSwitchHelper() {
    }

    /**
     * Runs task on a worker thread, then gives its result to callback on the main thread. A task that
     * throws gives null.
     */
    public static <T> void runOnSubThread(SubThreadTask<T> task, IndexDataCallback<T> callback) {
        if (task == null) {
            return;
        }
        IoScheduler.io().scheduleDirect(() -> {
            T result = null;
            try {
                result = task.onSubThread();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (callback != null) {
                final T value = result;
                MainThreadSchedulers.mainThread().scheduleDirect(() -> callback.onMainThread(value));
            }
        });
    }

    /** Same as runOnSubThread(task, callback). */
    public static <T> void execute(SubThreadTask<T> task, IndexDataCallback<T> callback) {
        runOnSubThread(task, callback);
    }
}
