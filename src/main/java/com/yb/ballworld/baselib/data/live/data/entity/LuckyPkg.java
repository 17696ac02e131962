/*
 * Holds a packet id, a time string and a boot-clock target time that getDuration uses.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import android.os.SystemClock;

import java.io.Serializable;

/**
 * 直播间红包：剩余时间（time，毫秒）与开抢时刻（targetTime，开机时钟）。
 */
public class LuckyPkg implements Serializable {
    private String id;
    private String time;
    private long targetTime;

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    /** 距开抢还剩的毫秒数（按开抢时刻与开机时钟算） */
    public long getDuration() {
        // With targetTime 65000 and elapsedRealtime 60000 it gives 5000; past the target it turns
        // negative, since nothing clamps it.
        return targetTime - SystemClock.elapsedRealtime();
    }

    public long getTargetTime() {
        return targetTime;
    }

    /**
     * Expects a value on the elapsedRealtime scale, not wall-clock time, or getDuration is off by
     * the gap between the two clocks.
     */
    public void setTargetTime(long targetTime) {
        this.targetTime = targetTime;
    }
}
