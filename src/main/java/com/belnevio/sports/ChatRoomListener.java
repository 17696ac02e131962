package com.belnevio.sports;

/**
 * 房间会话（token 房间）的消息：房间 id 与消息内容。
 */
public interface ChatRoomListener extends RoomTwoMessageListener {
}
