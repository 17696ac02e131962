package com.belnevio.sports;

/**
 * 直播间聊天室进入、退出的结果回调。
 */
public interface ChatRoomCallback extends RoomCallback {
}
