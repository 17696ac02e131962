package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 直播间推荐的其他直播。
 */
public class LiveDetailRecommendEntity implements Serializable {
}
