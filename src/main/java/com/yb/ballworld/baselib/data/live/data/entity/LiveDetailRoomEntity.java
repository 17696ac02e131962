/*
 * Read-only pair of an int live status, 0 when never set, and an m3u8 stream URL string.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 直播间拉流信息：是否在播与播放地址（m3u8、flv）。
 */
public class LiveDetailRoomEntity implements Serializable {
    private int liveStatus;
    private String liveM3u8Url;

    public int getLiveStatus() {
        return liveStatus;
    }

    public String getLiveM3u8Url() {
        return liveM3u8Url;
    }
}
