package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 热门比赛。
 */
public class HotMatchEntity implements Serializable {

}
