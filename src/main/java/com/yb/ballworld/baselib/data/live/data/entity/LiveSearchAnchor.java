/*
 * Read-only search hit for an anchor: id, nickname, avatar URL and title.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 搜到的主播：主播 id、昵称、头像、直播标题。
 */
public class LiveSearchAnchor implements Serializable {
    private String anchorId;
    private String nickname;
    private String headImageUrl;
    private String title;

    public String getAnchorId() {
        return anchorId;
    }

    /**
     * Spelled nickname with a lowercase n, unlike nickName in LiveDetailBasicEntity.
     */
    public String getNickname() {
        return nickname;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public String getTitle() {
        return title;
    }
}
