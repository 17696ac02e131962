package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 通知。
 */
public class NotificationEntity implements Serializable {

}
