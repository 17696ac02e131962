package com.belnevio.sports;

/**
 * 融云 IM 的账号存储。
 */
public interface ImStore extends AccountStore {

    /** 私聊消息的发送方是否可以显示（不是系统会话） */
    boolean isValidTarget(String targetId);
}
