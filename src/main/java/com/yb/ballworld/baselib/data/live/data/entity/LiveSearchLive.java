package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 搜到的直播。
 */
public class LiveSearchLive implements Serializable {

}
