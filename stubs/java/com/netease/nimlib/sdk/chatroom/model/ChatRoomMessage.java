// Stand-in for the NetEase IM SDK (not served): a message received in a chat room.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class ChatRoomMessage implements IMMessage {

    private final String roomId;
    private final String content;
    private final String uuid;

    public ChatRoomMessage(String roomId, String content, String uuid) {
        this.roomId = roomId;
        this.content = content;
        this.uuid = uuid;
    }

    @Override
    public String getSessionId() {
        return roomId;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getUuid() {
        return uuid;
    }
}
