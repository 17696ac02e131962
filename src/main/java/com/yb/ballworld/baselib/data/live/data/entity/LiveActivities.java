/*
 * Read-only pair of an id and an activity type; the type is a string, so a check against it is a
 * text comparison.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 一个活动（activityType "2" 为登录礼）。
 */
public class LiveActivities implements Serializable {
    private String id;
    private String activityType;

    public String getId() {
        return id;
    }

    public String getActivityType() {
        return activityType;
    }
}
