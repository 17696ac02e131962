package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 搜到的主播。
 */
public class LiveSearchAnchor implements Serializable {

}
