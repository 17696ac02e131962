/*
 * Main-looper Handler that observes its owner's lifecycle and, on ON_DESTROY, drops every pending
 * message and callback, then stops observing. A null owner gives a plain main-thread Handler with
 * no automatic cleanup.
 */
package com.yb.ballworld.common.base;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 主线程 Handler，持有者（页面）销毁时清掉所有未执行的消息和任务。
 */
public class LifecycleHandler extends Handler implements LifecycleEventObserver {

    public LifecycleHandler(LifecycleOwner owner) {
        super(Looper.getMainLooper());
        if (owner != null) {
            owner.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            removeCallbacksAndMessages(null);
            source.getLifecycle().removeObserver(this);
        }
    }
}
