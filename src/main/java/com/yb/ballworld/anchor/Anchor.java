/*
 * Serializable holder of a live anchor's id, nickname and avatar url, with getters only.
 */
package com.yb.ballworld.anchor;

import java.io.Serializable;

/**
 * 在线主播（头像、昵称、主播 id）。
 */
public class Anchor implements Serializable {
    private String anchorId;
    private String nickname;
    private String headImageUrl;

    public String getAnchorId() {
        return anchorId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }
}
