package com.belnevio.sports;

/**
 * 进入、退出聊天室的结果回调。
 */
public interface RoomCallback extends ICallback {
}
