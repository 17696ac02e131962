package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 主播私聊开关。
 */
public class PrivateChateSwitchEntity implements Serializable {

}
