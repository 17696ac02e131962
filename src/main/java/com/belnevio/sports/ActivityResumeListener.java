/*
 * On each activity resume, posts the tracker's resumeRunnable to that activity's decor view, then
 * stores a weak reference to the activity in the tracker and hands that reference to
 * updateActivity.
 */
package com.belnevio.sports;

import android.app.Activity;

import java.lang.ref.WeakReference;

class ActivityResumeListener extends ActivityCallbackAdapter {
    final ActivityTracker owner;

    ActivityResumeListener(ActivityTracker owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activity.getWindow().getDecorView().post(owner.resumeRunnable);
        owner.activityRef = new WeakReference<>(activity);
        owner.updateActivity(owner.activityRef);
    }
}
