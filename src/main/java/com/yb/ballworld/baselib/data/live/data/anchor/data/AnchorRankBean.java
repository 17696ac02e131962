/*
 * Holds a name, a value string and a user id. The two-argument constructor sets only nickname and
 * value. value is a string, so any ordering by it here is textual, not numeric.
 */
package com.yb.ballworld.baselib.data.live.data.anchor.data;

import java.io.Serializable;

/**
 * 榜单的一位（主播或用户）：昵称与榜单值；不足时用“虚位以待”占位。
 */
public class AnchorRankBean implements Serializable {
    private String nickname;
    private String value;
    private String userId;

    public AnchorRankBean() {
    }

    public AnchorRankBean(String nickname, String value) {
        this.nickname = nickname;
        this.value = value;
    }

    public String getNickname() {
        return nickname;
    }

    public String getValue() {
        return value;
    }

    /** 主播的用户 id（关注用）；占位的一行没有 */
    public String getUserId() {
        return userId;
    }
}
