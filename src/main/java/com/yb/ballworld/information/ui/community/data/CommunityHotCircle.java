/*
 * Wraps the hot-circle list as a single list row of item type 0, the counterpart of the
 * featured-post row of type 1. The constructor stores the list as given.
 */
package com.yb.ballworld.information.ui.community.data;

import com.belnevio.sports.CircleInfo;
import java.util.List;

/**
 * 社区热门页顶部的热门圈子行
 */
public class CommunityHotCircle implements com.belnevio.sports.ItemTypeProvider2 {
    private List<CircleInfo> hotCircleList;

    public List<CircleInfo> getHotCircleList() {
        return hotCircleList;
    }

    public CommunityHotCircle(List<CircleInfo> hotCircleList) {
        this.hotCircleList = hotCircleList;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
