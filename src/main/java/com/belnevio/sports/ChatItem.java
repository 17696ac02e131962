/*
 * Base chat setting holding one immutable type string.
 */
package com.belnevio.sports;

/**
 * 一个聊天室的开关设置：type "1" 为开放。
 */
public class ChatItem {
    private final String type;

    public ChatItem(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
