package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 关注的主播。
 */
public class AttentionEntity implements Serializable {

}
