package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 直播间红包：剩余时间（time，毫秒）与开抢时刻（targetTime，开机时钟）。
 */
public class LuckyPkg implements Serializable {
    private String id;
    private String time;
    private long duration;
    private long targetTime;

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public long getDuration() {
        return duration;
    }

    public long getTargetTime() {
        return targetTime;
    }

    public void setTargetTime(long targetTime) {
        this.targetTime = targetTime;
    }
}
