package com.belnevio.sports;

/**
 * 事件会话（session 房间）的消息：房间 id 与消息内容。
 */
public interface ChatEventListener extends StringPairCallback {
}
