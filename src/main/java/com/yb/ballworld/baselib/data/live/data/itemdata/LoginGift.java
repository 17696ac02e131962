/*
 * One tier with an activity id, prize type, open image and an int status; only status has a
 * setter.
 */
package com.yb.ballworld.baselib.data.live.data.itemdata;

import java.io.Serializable;

/**
 * 登录礼的一档：奖品类型（prizeType）、状态（0 可领取、1 已领取、2 未达成）、开屏图。
 */
public class LoginGift implements Serializable {
    private String activityId;
    private String prizeType;
    private String appOpenImg;
    private int status;

    public String getActivityId() {
        return activityId;
    }

    public String getPrizeType() {
        return prizeType;
    }

    public String getAppOpenImg() {
        return appOpenImg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Overwrites status in place, leaving the other fields as received.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
