package com.yb.ballworld.baselib.data.live.data.itemdata;

import java.io.Serializable;

/**
 * 我的喇叭（分页）。
 */
public class HornData implements Serializable {

}
