/*
 * A Serializable data holder for one notification message, read through getters. Read state is
 * derived from an int status.
 */
package com.belnevio.sports;

import java.io.Serializable;

/**
 * 一类消息里的一条（系统通知、点赞等）：标题、内容、时间、是否已读，点赞类另有发起人的昵称与头像。
 */
public class SystemMessage implements Serializable {
    private int id;
    private int type;
    private String title;
    private String content;
    /**
     * Kept as text, not a parsed time.
     */
    private String createTs;
    private int readStatus;
    private String fromNickname;
    private String fromAvatar;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTs() {
        return createTs;
    }

    public boolean isRead() {
        // Only status 1 counts as read; any other value, including 0, is unread.
        return readStatus == 1;
    }

    public String getFromNickname() {
        return fromNickname;
    }

    public String getFromAvatar() {
        return fromAvatar;
    }
}
