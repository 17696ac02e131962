/*
 * create() gives a duration of 0, and createWithDuration keeps its argument unchecked; both start
 * with flag false, and flag is the only field that can change afterwards.
 */
package com.belnevio.sports;

/**
 * 一条待上报的唤醒事件：普通唤醒（可带标记），或带停留时长（秒）的唤醒。
 */
public class EventTask {
    private final long duration;
    private boolean flag;

    private EventTask(long duration) {
        this.duration = duration;
    }

    public static EventTask create() {
        return new EventTask(0);
    }

    public static EventTask createWithDuration(long duration) {
        return new EventTask(duration);
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
