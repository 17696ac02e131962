package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 直播间详情。
 */
public class LiveDetailEntity implements Serializable {

}
