package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 直播间基本信息（类型 liveType 为体育类型）。
 */
public class LiveDetailBasicEntity implements Serializable {
    private int liveType;

    public int getLiveType() {
        return liveType;
    }
}
