package com.belnevio.sports;

import android.os.SystemClock;

/**
 * 记录页面在前台停留的总时长：resume 开始计时，pause 累加到总数。
 */
public class PageTracker {
    public static final PageTracker instance = new PageTracker();

    private long resumedAt = -1;
    private long totalMillis;

    public synchronized void resume() {
        if (resumedAt < 0) {
            resumedAt = SystemClock.elapsedRealtime();
        }
    }

    public synchronized void pause() {
        if (resumedAt >= 0) {
            totalMillis += SystemClock.elapsedRealtime() - resumedAt;
            resumedAt = -1;
        }
    }
}
