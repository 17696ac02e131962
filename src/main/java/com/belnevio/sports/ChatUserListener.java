package com.belnevio.sports;

/**
 * 私聊消息：消息 id 与内容。
 */
public interface ChatUserListener extends ChatMessageListener {
}
