/*
 * Holds three integer role flags for the current user in a chat room; there are no setters, so the
 * values are only read through getters.
 */
package com.yb.ballworld.information.data;

/**
 * 当前用户在聊天室里的身份（1 为是）
 */
public class ChatRoomIdentity {
    private int isAdmin;
    private int isAnchor;
    private int isRoomManager;

    public int getIsAdmin() {
        return isAdmin;
    }

    public int getIsAnchor() {
        return isAnchor;
    }

    public int getIsRoomManager() {
        return isRoomManager;
    }
}
