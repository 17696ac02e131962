/*
 * Wraps a list of AnchorInfo entries as one list section under LevelComparable, with level
 * doubling as the item type.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import com.yb.ballworld.anchor.AnchorInfo;
import com.yb.ballworld.common.data.bean.LevelComparable;
import java.util.List;

/**
 * 直播首页的今日热门主播区。
 */
public class AnchorTodayHotGroup implements LevelComparable {
    private int level;
    private List<AnchorInfo> hotAnchors;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setHotAnchors(List<AnchorInfo> hotAnchors) {
        this.hotAnchors = hotAnchors;
    }

    /**
     * Same value as getLevel; if setLevel is never called the item type stays 0.
     */
    @Override
    public int getItemType() {
        return level;
    }
}
