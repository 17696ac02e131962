package com.yb.ballworld.baselib.data.live.data.anchor.data;

import java.io.Serializable;

/**
 * 直播间贵宾席。
 */
public class AnchorVipSeatList implements Serializable {

}
