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

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public int getIsAnchor() {
        return isAnchor;
    }

    public void setIsAnchor(int isAnchor) {
        this.isAnchor = isAnchor;
    }

    public int getIsRoomManager() {
        return isRoomManager;
    }

    public void setIsRoomManager(int isRoomManager) {
        this.isRoomManager = isRoomManager;
    }

}
