package com.yb.ballworld.baselib.data.live.data.anchor.data;

import java.io.Serializable;

/**
 * 榜单的一位（主播或用户）：昵称与榜单值；不足时用“虚位以待”占位。
 */
public class AnchorRankBean implements Serializable {
    private String nickname;
    private String value;

    public AnchorRankBean() {
    }

    public AnchorRankBean(String nickname, String value) {
        this.nickname = nickname;
        this.value = value;
    }
}
