/*
 * Holds one contributor's id, name, avatar, level, follow flag and fan count. Only userId has a
 * setter, so the other values come from loaded data.
 */
package com.yb.ballworld.baselib.data.live.data;

import java.io.Serializable;

/**
 * 主播贡献榜的一位用户：贡献值、等级、是否已关注（focusStatus 0 未关注）。
 */
public class AnchorContribution implements Serializable {
    private String userId;
    private String nickname;
    private String headImgUrl;
    private int level;
    /**
     * focusStatus has no setter, so a follow action does not change it here; the data must be
     * reloaded or replaced.
     */
    private int focusStatus;
    private int fansCount;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getLevel() {
        return level;
    }

    public int getFocusStatus() {
        return focusStatus;
    }

    public int getFansCount() {
        return fansCount;
    }
}
