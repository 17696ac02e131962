/*
 * Wraps a banner list as one list section implementing LevelComparable, where the level field also
 * serves as the item type.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.common.data.bean.LevelComparable;
import java.util.List;

/**
 * 直播首页的横幅区。
 */
public class AnchorBannerBeanGroup implements LevelComparable {
    private int level;
    private List<CommonBannerInfo> bannerBeans;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setBannerBeans(List<CommonBannerInfo> bannerBeans) {
        this.bannerBeans = bannerBeans;
    }

    /**
     * Returns level itself, so changing it through setLevel also changes the item type reported
     * for this section.
     */
    @Override
    public int getItemType() {
        return level;
    }
}
