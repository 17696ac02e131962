package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 直播间在线观众。
 */
public class Audience implements Serializable {

}
