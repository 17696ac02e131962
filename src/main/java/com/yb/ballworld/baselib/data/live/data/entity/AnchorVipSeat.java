package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 贵宾席的一位。
 */
public class AnchorVipSeat implements Serializable {

}
