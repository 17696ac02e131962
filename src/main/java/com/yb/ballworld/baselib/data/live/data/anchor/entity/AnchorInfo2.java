/*
 * Holds one anchor's id, avatar address and heat, all as strings with getters only. Heat must be
 * parsed before numeric sorting or comparison.
 */
package com.yb.ballworld.baselib.data.live.data.anchor.entity;

import java.io.Serializable;

/**
 * 一场比赛的解说主播：id、头像与热度。
 */
public class AnchorInfo2 implements Serializable {
    private String anchorId;
    private String headImageUrl;
    private String anchorHot;

    public String getAnchorId() {
        return anchorId;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public String getAnchorHot() {
        return anchorHot;
    }
}
