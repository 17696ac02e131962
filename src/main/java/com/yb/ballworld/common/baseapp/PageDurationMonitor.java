/*
 * Reports how long each Activity stays resumed: register adds one lifecycle callback that stores
 * the resume time per Activity and, on pause, hands whole seconds and a class-based page key to
 * the listener. Other lifecycle events are ignored, and the WeakHashMap keeps no Activity alive.
 */
package com.yb.ballworld.common.baseapp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.WeakHashMap;

/**
 * 页面停留时长：每个 Activity 从 onResume 到 onPause 的秒数回调给监听（pageType 为页面类名的 hashCode，区分页面）。
 */
public final class PageDurationMonitor {

    private PageDurationMonitor() {
    }

    public static void register(Application application, OnPageDurationListener listener) {
        final WeakHashMap<Activity, Long> resumedAt = new WeakHashMap<>();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                resumedAt.put(activity, SystemClock.elapsedRealtime());
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // remove pairs each pause with the last resume; a pause with no recorded resume
                // reports nothing.
                Long start = resumedAt.remove(activity);
                if (start != null && listener != null) {
                    // elapsedRealtime ignores wall-clock changes; integer division truncates, so
                    // 2,999 ms reports 2 and anything under a second reports 0.
                    int seconds = (int) ((SystemClock.elapsedRealtime() - start) / 1000);
                    listener.onPageDuration(activity.getClass().getName().hashCode(), seconds);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public interface OnPageDurationListener {
        void onPageDuration(int pageType, int duration);
    }
}
