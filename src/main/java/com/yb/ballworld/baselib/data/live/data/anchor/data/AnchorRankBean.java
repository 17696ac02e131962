package com.yb.ballworld.baselib.data.live.data.anchor.data;

import java.io.Serializable;

/**
 * 主播榜的一位主播。
 */
public class AnchorRankBean implements Serializable {

}
