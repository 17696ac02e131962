package com.yb.ballworld.baselib.data.live.data;

import java.io.Serializable;

/**
 * 直播间相关视频。
 */
public class LiveAboutVideo implements Serializable {

}
