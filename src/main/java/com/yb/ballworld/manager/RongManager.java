/*
 * Keeps one eagerly created instance and stores nothing itself; getEnterTime asks
 * BaseAccountManager for the last entry time of the PLATFORM_RY platform.
 */
package com.yb.ballworld.manager;

import com.belnevio.sports.BaseAccountManager;

/**
 * 融云聊天室的状态：最近一次进入聊天室的（服务器）时间；在此之前发出的消息算历史消息。
 */
public class RongManager {
    private static final RongManager INSTANCE = new RongManager();

    public static RongManager getInstance() {
        return INSTANCE;
    }

    private RongManager() {
    }

    /** 没有进过聊天室时为 0 */
    public long getEnterTime() {
        return BaseAccountManager.lastEnterTime(BaseAccountManager.PLATFORM_RY);
    }
}
