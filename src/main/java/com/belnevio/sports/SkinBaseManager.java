/*
 * Thread-safe observer list: add and delete lock the manager, and notification copies the list
 * under the same lock, then calls every observer outside it with this manager and the argument.
 */
package com.belnevio.sports;

import java.util.ArrayList;
import java.util.List;

/**
 * 换肤的观察者管理：换肤完成后通知所有登记的 SkinUpdatable。
 */
public abstract class SkinBaseManager {
    private final List<SkinUpdatable> observers = new ArrayList<>();

    public synchronized void addObserver(SkinUpdatable observer) {
        // Null and already-registered observers are ignored, so each observer is notified at most
        // once per round.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public synchronized void deleteObserver(SkinUpdatable observer) {
        observers.remove(observer);
    }

    public void notifyUpdateSkin() {
        notifyUpdateSkin(null);
    }

    /** 逐个通知（先复制一份，观察者在回调里注销自己也不受影响）。 */
    public void notifyUpdateSkin(Object arg) {
        List<SkinUpdatable> copy;
        synchronized (this) {
            copy = new ArrayList<>(observers);
        }
        for (SkinUpdatable observer : copy) {
            observer.updateSkin(this, arg);
        }
    }
}
