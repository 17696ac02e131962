package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 分享邀请活动的一档奖励。
 */
public class LiveActivitiesInvite implements Serializable {

}
