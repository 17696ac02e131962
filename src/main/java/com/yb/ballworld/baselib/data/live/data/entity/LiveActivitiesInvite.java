/*
 * One reward tier with an id, share count, reward amount and status; only status has a setter.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 分享邀请活动的一档奖励：分享次数（shareCount）达到时可领的球钻（rewardAmount），
 * 状态（0 可领取、1 已领取、2 未达成）。
 */
public class LiveActivitiesInvite implements Serializable {
    private String id;
    private int shareCount;
    private long rewardAmount;
    private int status;

    public String getId() {
        return id;
    }

    public long getRewardAmount() {
        return rewardAmount;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Overwrites status in place; the other fields stay as received.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
