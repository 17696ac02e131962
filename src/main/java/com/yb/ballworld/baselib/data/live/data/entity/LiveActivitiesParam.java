/*
 * Mutable holder of one anchor id string used as a parameter, with a plain getter and setter.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 直播间活动横幅的参数。
 */
public class LiveActivitiesParam implements Serializable {
    private String anchorId;

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }
}
