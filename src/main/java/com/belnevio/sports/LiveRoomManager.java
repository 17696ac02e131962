/*
 * A single shared instance holds the current room id, and the private constructor keeps it the
 * only instance.
 */
package com.belnevio.sports;

/**
 * 当前所在的直播间：进入直播间时记下房间号，离开时清空；没有在直播间时为空串。
 * 赛事水印提示（WaterMarkMatchManager）据此判断用户是否在看直播。
 */
public final class LiveRoomManager {

    public static final LiveRoomManager instance = new LiveRoomManager();

    /**
     * It is volatile, so a read on any thread sees the latest write.
     */
    private volatile String liveId = "";

    private LiveRoomManager() {
    }

    public String getLiveId() {
        return liveId;
    }
}
