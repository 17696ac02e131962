/*
 * Holds the send time in epoch milliseconds; the no-argument constructor stamps the current time.
 */
package com.belnevio.sports;

/**
 * 定时刷新事件（KEY_REFRESH_RATE_30S/60S/180S）带的内容：发出时刻。
 */
public class RefreshRateEvent {
    private final long time;

    public RefreshRateEvent() {
        this(System.currentTimeMillis());
    }

    public RefreshRateEvent(long time) {
        this.time = time;
    }
}
