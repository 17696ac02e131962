package com.belnevio.sports;

/**
 * 聊天室指令消息（如退出房间）的结果回调
 */
public interface CommandCallback extends ImCallback {
}
