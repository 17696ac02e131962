/*
 * Posts to LiveEventBus under the event's runtime class name, so each subclass gets its own key;
 * null is ignored.
 */
package com.belnevio.sports;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 按事件类型发页面间事件：键是事件类的类名，收的一方用同一个键（见 {@link FinishMatchEvents}）。
 * 可在任意线程调用。
 */
public final class EventPoster {
    private EventPoster() {
    }

    public static void post(Object event) {
        if (event == null) {
            return;
        }
        LiveEventBus.get(event.getClass().getName()).post(event);
    }
}
