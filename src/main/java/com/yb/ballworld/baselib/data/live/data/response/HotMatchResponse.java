package com.yb.ballworld.baselib.data.live.data.response;

import java.io.Serializable;

/**
 * 直播首页的热门比赛与主播。
 */
public class HotMatchResponse implements Serializable {

}
