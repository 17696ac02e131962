/*
 * Combines three parts, basic info, stream info and recommendations, into one object whose static
 * build puts an empty default in place of any null part.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 直播间详情：基本信息、拉流信息与推荐的其他直播三个请求合成的结果。
 */
public class LiveDetailEntityV4 implements Serializable {
    private LiveDetailBasicEntity basic;
    private LiveDetailRoomEntity room;
    private List<LiveDetailRecommendEntity> recommends;

    /**
     * 任一部分可能是请求失败时的空对象，缺的部分以空对象代替。
     */
    public static LiveDetailEntityV4 build(LiveDetailBasicEntity basic, LiveDetailRoomEntity room,
                                           List<LiveDetailRecommendEntity> recommends) {
        LiveDetailEntityV4 detail = new LiveDetailEntityV4();
        // With build(null, room, list), basic becomes a new LiveDetailBasicEntity whose strings
        // are null and liveType is 0, so getBasic on a built object is never null; non-null
        // arguments are stored as given, not copied.
        detail.basic = basic != null ? basic : new LiveDetailBasicEntity();
        detail.room = room != null ? room : new LiveDetailRoomEntity();
        detail.recommends = recommends != null ? recommends : new ArrayList<>();
        return detail;
    }

    public LiveDetailBasicEntity getBasic() {
        return basic;
    }

    public LiveDetailRoomEntity getRoom() {
        return room;
    }
}
