/*
 * A single callback that receives a session id and the message text.
 */
package com.belnevio.sports;

/**
 * 云信聊天室第五个会话（用户 id 对应的房间）收到的文字消息。
 */
public interface RoomFiveMessageListener {
    void onMessage(String sessionId, String content);
}
