/*
 * Process-wide singleton that passes foreground and background events to registered listeners, in
 * registration order, on the caller's thread. After release the list is null, so registering and
 * notifying quietly do nothing from then on.
 */
package com.belnevio.sports;

import java.util.ArrayList;
import java.util.List;

public class AppForegroundMonitor {

    /**
     * Created lazily with double-checked locking; volatile makes the published instance visible to
     * other threads.
     */
    public static volatile AppForegroundMonitor INSTANCE;
    private List<ForegroundListener> listeners;

    private AppForegroundMonitor() {
        listeners = new ArrayList<>();
    }

    public static AppForegroundMonitor getInstance() {
        if (INSTANCE == null) {
            synchronized (AppForegroundMonitor.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppForegroundMonitor();
                }
            }
        }
        return INSTANCE;
    }

    public void notifyBackground() {
        if (listeners == null) {
            return;
        }
        // The list is iterated directly, so a listener must not register or unregister from inside
        // its callback.
        for (ForegroundListener l : listeners) {
            l.onBack();
        }
    }

    public void notifyForeground() {
        if (listeners == null) {
            return;
        }
        for (ForegroundListener l : listeners) {
            l.onFront();
        }
    }

    /**
     * One-way: nothing recreates the list, so later registerListener calls are dropped.
     */
    public void release() {
        if (listeners != null) {
            listeners.clear();
            listeners = null;
        }
    }

    public void registerListener(ForegroundListener l) {
        if (listeners != null && l != null) {
            listeners.add(l);
        }
    }

    public void unregisterListener(ForegroundListener l) {
        if (listeners != null && l != null) {
            listeners.remove(l);
        }
    }


    public interface ForegroundListener {

        void onBack();

        void onFront();
    }
}
