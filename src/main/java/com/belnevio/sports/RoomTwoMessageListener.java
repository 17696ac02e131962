/*
 * A single callback that receives a session id and its text content.
 */
package com.belnevio.sports;

/**
 * 云信聊天室第二个会话（token 对应的房间）收到的文字消息。
 */
public interface RoomTwoMessageListener {
    void onMessage(String sessionId, String content);
}
