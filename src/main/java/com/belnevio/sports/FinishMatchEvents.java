/*
 * Subscribes an observer, bound to the given lifecycle owner, to FinishMatchEvent on the
 * LiveEventBus channel keyed by the event class's full name. The sender must post on the same key
 * for the observer to receive anything.
 */
package com.belnevio.sports;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.material.model.entity.FinishMatchEvent;

/**
 * 收“发布完成，关掉选比赛页”的事件（由 {@link EventPoster#post} 发出）。
 */
public final class FinishMatchEvents {
    private FinishMatchEvents() {
    }

    public static void observe(LifecycleOwner owner, Observer<FinishMatchEvent> observer) {
        LiveEventBus.get(FinishMatchEvent.class.getName(), FinishMatchEvent.class).observe(owner, observer);
    }
}
