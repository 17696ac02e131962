/*
 * Tracks whether any of the application's activities is started and turns per-activity callbacks
 * into app-level foreground and background events for one FrontBackListener. It also keeps
 * ActivityStackManager in step with activity creation and destruction. registerCallbacks needs to
 * run before activities start, because the counter only sees starts and stops made after
 * registration.
 */
package com.yb.ballworld.common.baseapp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.belnevio.sports.ActivityStackManager;

public class ActivityLifecycleHelper {
    private FrontBackListener listener;

    public void registerCallbacks(Application application, FrontBackListener listener) {
        this.listener = listener;
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public void unregisterCallbacks(Application application) {
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        // Counts started minus stopped activities. For example: A starts (1, onFront), B starts
        // (2), A stops (1), B stops (0, onBack). Switching between activities therefore fires
        // neither event.
        private int foregroundCount = 0;

        @Override
        public void onActivityStarted(Activity activity) {
            foregroundCount++;
            if (foregroundCount == 1 && listener != null) {
                listener.onFront();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            foregroundCount--;
            if (foregroundCount == 0 && listener != null) {
                listener.onBack();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ActivityStackManager.getInstance().addActivity(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Removing the activity on destroy keeps the stack from holding finished activities.
            ActivityStackManager.getInstance().removeActivity(activity);
        }
    };

    public interface FrontBackListener {
        void onFront();

        void onBack();
    }

}
