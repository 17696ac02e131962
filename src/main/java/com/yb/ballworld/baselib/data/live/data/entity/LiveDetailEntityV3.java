package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 直播间详情（v3）。
 */
public class LiveDetailEntityV3 implements Serializable {

}
