/*
 * Static, process-wide filter read by the chat code.
 */
package com.belnevio.sports;

import java.util.Set;

/**
 * 聊天室只接收哪些消息类型（ChatMsgBody.getMsgType）；为 null 时全部接收。
 */
public class ChatMsgTypeConfig {
    /**
     * Volatile, so a set written on one thread is seen by readers on others without locking.
     */
    private static volatile Set<Integer> allowedMsgTypes;

    public static Set<Integer> getAllowedMsgTypes() {
        return allowedMsgTypes;
    }
}
