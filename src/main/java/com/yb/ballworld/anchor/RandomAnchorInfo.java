/*
 * Serializable holder of one anchor's id, nickname and avatar url, read through getters only; it
 * has the same shape as Anchor but is a separate type.
 */
package com.yb.ballworld.anchor;

import java.io.Serializable;

/**
 * 随机推荐的一位正在直播的主播（新手任务引导进入直播间）。
 */
public class RandomAnchorInfo implements Serializable {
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
