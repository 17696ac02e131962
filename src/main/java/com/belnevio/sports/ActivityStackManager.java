/*
 * Process-wide singleton list of activities in registration order, read and written only under the
 * instance lock. The last element is the current activity, and finishAll works on a snapshot so
 * finish() calls run outside the lock.
 */
package com.belnevio.sports;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开中的页面栈（由 Activity 生命周期回调登记）：最后登记的是当前页面。
 */
public final class ActivityStackManager {
    private static final ActivityStackManager INSTANCE = new ActivityStackManager();
    private final List<Activity> stack = new ArrayList<>();

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null) {
            // Removing before adding keeps each activity listed once: registering one again moves
            // it to the top.
            stack.remove(activity);
            stack.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        stack.remove(activity);
    }

    /** 当前（最上层）页面；栈空时为 null */
    public synchronized Activity currentActivity() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    public Activity getCurrentActivity() {
        return currentActivity();
    }

    /**
     * 关闭除 keep 之外的所有页面；includeKeep 为 true 时 keep 也关闭。
     */
    public void finishAll(Activity keep, boolean includeKeep) {
        List<Activity> copy;
        synchronized (this) {
            // The snapshot means lifecycle callbacks that call removeActivity during finish()
            // cannot change the list being looped over.
            copy = new ArrayList<>(stack);
        }
        for (Activity a : copy) {
            if (a != keep || includeKeep) {
                a.finish();
            }
        }
    }
}
