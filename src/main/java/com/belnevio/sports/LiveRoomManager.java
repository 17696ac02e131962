package com.belnevio.sports;

/**
 * 当前所在的直播间：进入直播间时记下房间 id，离开时清空；未在直播间时为空串
 * （赛事水印提示据此判断用户是否在看直播）。
 */
public final class LiveRoomManager {
    public static final LiveRoomManager instance = new LiveRoomManager();

    private String liveId = "";

    private LiveRoomManager() {
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId == null ? "" : liveId;
    }
}
