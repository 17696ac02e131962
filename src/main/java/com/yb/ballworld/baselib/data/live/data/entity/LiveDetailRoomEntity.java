package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 直播间拉流信息。
 */
public class LiveDetailRoomEntity implements Serializable {

}
