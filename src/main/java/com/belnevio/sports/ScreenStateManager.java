/*
 * Process-wide singleton that sends screen-on, screen-off and user-present events to registered
 * listeners. Each dispatch method walks the list and calls every listener in registration order.
 * The list is a plain ArrayList with no locking. A listener that registers or unregisters during a
 * dispatch changes the list mid-iteration, which may throw ConcurrentModificationException.
 */
package com.belnevio.sports;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 屏幕状态的管理类
 */

public class ScreenStateManager {

    private static ScreenStateManager mInstance = null;

    // 对外公开的内部接口
    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void userPresent();
    }

    /**
     * Set in the private constructor and never cleared, so the null checks always pass. Duplicates
     * are allowed, and a listener added twice is called twice per event.
     */
    private List<ScreenStateListener> mScreenStateListeners;

    private ScreenStateManager() {
        mScreenStateListeners = new ArrayList<>();
    }

    public static ScreenStateManager getInstance() {
        // The lock is taken only while no instance exists; the second check stops two threads from
        // each creating one.
        if (null == mInstance) {
            synchronized (ScreenStateManager.class) {
                if (null == mInstance) {
                    mInstance = new ScreenStateManager();
                }
            }
        }
        return mInstance;
    }

    // 屏幕熄灭的时候分发
    public void dispatchScreenOff() {
        if (null != mScreenStateListeners) {
            for (ScreenStateListener listener : mScreenStateListeners) {
                listener.onScreenOff();
            }
        }
    }

    // 屏幕点亮的时候分发
    public void dispatchScreenOn() {
        if (null != mScreenStateListeners) {
            for (ScreenStateListener listener : mScreenStateListeners) {
                listener.onScreenOn();
            }
        }
    }

    // 锁屏结束时候分发
    public void dispatchUserPresent() {
        if (null != mScreenStateListeners) {
            for (ScreenStateListener listener : mScreenStateListeners) {
                listener.userPresent();
            }
        }
    }

    public void registerListener(ScreenStateListener listener) {
        if (null != mScreenStateListeners) {
            mScreenStateListeners.add(listener);
        }
    }

    public void unRegisterListener(ScreenStateListener listener) {
        if (null != mScreenStateListeners) {
            // Removes only the first entry equal to the listener, so a listener added twice stays
            // registered once.
            mScreenStateListeners.remove(listener);
        }
    }
}
