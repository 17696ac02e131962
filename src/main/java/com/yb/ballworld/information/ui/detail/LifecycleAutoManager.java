/*
 * Adds one static DetailActivityManager as a lifecycle observer of every owner passed to join, so
 * a single instance receives the lifecycle events of all joined screens.
 */
package com.yb.ballworld.information.ui.detail;

import androidx.lifecycle.LifecycleOwner;

/**
 * 详情页加入同一个 DetailActivityManager：创建时记下，销毁时去掉。
 */
public final class LifecycleAutoManager {
    private static final DetailActivityManager MANAGER = new DetailActivityManager();

    private LifecycleAutoManager() {
    }

    public static void join(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(MANAGER);
    }
}
