/*
 * Header of the hot page, made of banners, scrolling messages and the topic block in final fields.
 * InfoHotListFragment receives it as one LiveData result and passes the three parts to
 * InfoHeaderBuilder.populateHeader.
 */
package com.yb.ballworld.information.ui.home.bean.hot;

import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import java.util.List;

/**
 * 热门页头部：轮播、滚动条、专题
 */
public class InfoHotHeaderData {
    private final List<CommonBannerInfo> bannerList;
    private final List<BulletBlocks> bulletBlocks;
    private final SpecialBlocks specialBlocks;

    public InfoHotHeaderData(List<CommonBannerInfo> bannerList, List<BulletBlocks> bulletBlocks, SpecialBlocks specialBlocks) {
        this.bannerList = bannerList;
        this.bulletBlocks = bulletBlocks;
        this.specialBlocks = specialBlocks;
    }

    public List<CommonBannerInfo> getBannerList() {
        return bannerList;
    }

    public List<BulletBlocks> getBulletBlocks() {
        return bulletBlocks;
    }

    public SpecialBlocks getSpecialBlocks() {
        return specialBlocks;
    }
}
