/*
 * Process-wide holder for one TouchEventReceiver: dispatchTouchEvent forwards each MotionEvent to
 * the receiver set through setListener, or drops it when none is set. The single instance is
 * created lazily under the class lock.
 */
package com.belnevio.sports;

import android.view.MotionEvent;

/**
 * 触摸事件派发器
 */


public class TouchEventDispatcher {
    private static TouchEventDispatcher instance;

    private TouchEventDispatcher() {
    }

    public static TouchEventDispatcher getInstance() {
        synchronized (TouchEventDispatcher.class) {
            if (instance == null) {
                synchronized (TouchEventDispatcher.class) {
                    if (instance == null) {
                        instance = new TouchEventDispatcher();
                    }
                }
            }
            return instance;
        }
    }


    public TouchEventReceiver listener;

    boolean hasListener() {
        return listener != null;
    }

    void dispatchTouchEvent(MotionEvent ev) {
        if (hasListener()) {
            listener.onTouchEvent(ev);
        }
    }

    /**
     * Replaces any previous receiver; passing null stops dispatching.
     */
    public void setListener(TouchEventReceiver listener) {
        this.listener = listener;
    }
}
