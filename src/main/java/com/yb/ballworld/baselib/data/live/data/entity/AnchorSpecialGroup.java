/*
 * Wraps a list of special banner entries as one list section under LevelComparable.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.common.data.bean.LevelComparable;
import java.util.List;

/**
 * 直播首页的专题区。
 */
public class AnchorSpecialGroup implements LevelComparable {
    private int level;
    private List<CommonBannerInfo> specials;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSpecials(List<CommonBannerInfo> specials) {
        this.specials = specials;
    }

    /**
     * Returns level unchanged, so two sections with equal level report the same item type.
     */
    @Override
    public int getItemType() {
        return level;
    }
}
