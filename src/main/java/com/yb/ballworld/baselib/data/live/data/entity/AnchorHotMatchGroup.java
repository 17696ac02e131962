/*
 * Wraps a list of AnchorHotMatch entries as one list section under LevelComparable.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import com.yb.ballworld.common.data.bean.LevelComparable;
import java.util.List;

/**
 * 直播首页的热门赛事区。
 */
public class AnchorHotMatchGroup implements LevelComparable {
    private int level;
    private List<AnchorHotMatch> hotMatchs;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setHotMatchs(List<AnchorHotMatch> hotMatchs) {
        this.hotMatchs = hotMatchs;
    }

    /**
     * Echoes level, so the section's item type is whatever setLevel last stored, or 0 if it was
     * never called.
     */
    @Override
    public int getItemType() {
        return level;
    }
}
