/*
 * Carries two lists for the live home page, banner entries and AnchorInfo live items, with getters
 * returning the stored references.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import com.yb.ballworld.anchor.AnchorInfo;
import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import java.io.Serializable;
import java.util.List;

/**
 * 直播首页的全部类型数据：专题横幅（bannerList）与赛事直播列表。
 */
public class Anchor implements Serializable {
    /**
     * Readable only; unlike matchLiveList it has no setter in this class.
     */
    private List<CommonBannerInfo> bannerList;
    private List<AnchorInfo> matchLiveList;

    public List<CommonBannerInfo> getBannerList() {
        return bannerList;
    }

    public List<AnchorInfo> getMatchLiveList() {
        return matchLiveList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getMatchLiveList.
     */
    public void setMatchLiveList(List<AnchorInfo> matchLiveList) {
        this.matchLiveList = matchLiveList;
    }
}
