/*
 * Immutable flag telling subscribers whether the app came to the foreground; it is set once, in
 * the constructor.
 */
package com.belnevio.sports;

/**
 * 应用切到前台（true）或后台（false）时经 LiveEventBus "key_app_front_or_back" 发出的事件。
 */
public class AppFrontEvent {
    private final boolean front;

    public AppFrontEvent(boolean front) {
        this.front = front;
    }

    public boolean isFront() {
        return front;
    }
}
