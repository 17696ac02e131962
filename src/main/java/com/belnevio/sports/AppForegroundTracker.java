/*
 * Tracks foreground and background state from activity pause and resume events, using a
 * main-thread Handler. Each pause schedules a BackgroundTask 500 ms later. A resume within that
 * time cancels the task, so a quick pause-then-resume is not treated as leaving the foreground.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * 应用前后台监听回调
 */
public abstract class AppForegroundTracker extends ActivityCallbackAdapter {

    private Runnable pendingBackgroundTask = null;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected AppForegroundTracker() {
        hasResumed = true;
        isPaused = false;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        isPaused = true;

        // A task left from an earlier pause is removed first, so only the newest pause's check
        // stays queued.
        if (pendingBackgroundTask != null) {
            mainHandler.removeCallbacks(pendingBackgroundTask);
        }
        pendingBackgroundTask = new BackgroundTask(this);
        mainHandler.postDelayed(pendingBackgroundTask, 500);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);

        // onForeground fires only when hasResumed was false before this resume; it is set true at
        // once so later resumes do not repeat it.
        boolean launch = !hasResumed;
        hasResumed = true;
        isPaused = false;

        if (pendingBackgroundTask != null) {
            mainHandler.removeCallbacks(pendingBackgroundTask);
            pendingBackgroundTask = null;
        }

        if (launch) {
            onForeground(System.currentTimeMillis());
        }
    }


    public abstract void onForeground(long time);

    public abstract void onBackground(long time);

    /**
     * 是否已开启第一个activity（即app启动）
     */
    volatile boolean hasResumed = false;

    volatile boolean isPaused = true;
}
