package com.belnevio.sports;

/**
 * 聊天室里把当前用户拉黑的记录：对方 id 与房间 id（表 CHAT_BLACK_BEAN）。
 */
public class ChatBlackBean {
    private Long id;
    private String otherId;
    private String roomId;
}
