/*
 * A Runnable that, when it runs, tells its tracker the app went to the background. It does so only
 * if the tracker is still paused and a resume was counted since the last report.
 */
package com.belnevio.sports;

/**
 * AppForegroundTracker 在 onPause 后延时投递的任务：到点时仍处于暂停状态即视为应用退到后台。
 */
class BackgroundTask implements Runnable {
    final AppForegroundTracker tracker;

    BackgroundTask(AppForegroundTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        if (tracker.isPaused && tracker.hasResumed) {
            // 下次 onResume 重新算作一次进入前台
            tracker.hasResumed = false;
            tracker.onBackground(System.currentTimeMillis());
        }
    }
}
