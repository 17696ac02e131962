package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 未读通知数。
 */
public class NotificationCount implements Serializable {

}
