/*
 * Database row recording that a user was blocked in one room by another user.
 */
package com.belnevio.sports;

/**
 * 聊天室拉黑记录：在某个房间（roomId）里被对方（otherId）拉黑，存库供 DaoProvider.isUserBlocked 查询。
 */
public class ChatBlackBean {
    public Long id;
    public String otherId;
    public String roomId;
}
