package com.belnevio.sports;

import java.io.Serializable;

/**
 * 关注的作者发的一条动态。
 */
public class AttentionItem implements Serializable {
    private String id;
    private String userId;
    private String nickname;
    private String headImgUrl;
    private String title;
    private String content;
    private long createdDate;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getCreatedDate() {
        return createdDate;
    }
}
