/*
 * Holds a weak reference to the latest activity, which updateActivity swaps in; the constructor
 * registers an ActivityResumeListener built with this tracker on the application. resumeRunnable
 * hands that activity to the listener, doing nothing when no listener is set or the activity has
 * been collected.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.WeakReference;

/**
 * 记录当前处于前台的 Activity：注册 ActivityResumeListener，每次 onResume 后在界面线程上通知监听者。
 */
public class ActivityTracker {

    public interface OnResumeListener {
        void onResumed(Activity activity);
    }

    /**
     * Package-private and weak, so the tracker never keeps an activity alive; get() returns null
     * once it is collected.
     */
    WeakReference<Activity> activityRef;
    private OnResumeListener listener;

    final Runnable resumeRunnable = new Runnable() {
        @Override
        public void run() {
            Activity activity = getCurrentActivity();
            if (activity != null && listener != null) {
                listener.onResumed(activity);
            }
        }
    };

    public ActivityTracker(Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityResumeListener(this));
    }

    public void setOnResumeListener(OnResumeListener listener) {
        this.listener = listener;
    }

    void updateActivity(WeakReference<Activity> ref) {
        this.activityRef = ref;
    }

    public Activity getCurrentActivity() {
        return activityRef == null ? null : activityRef.get();
    }
}
