package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 主播分组。
 */
public class AnchorGroup implements Serializable {

}
