/*
 * Wraps the featured-post list as a single list row. Its item type is 1, which keeps it apart from
 * the hot-circle row of type 0.
 */
package com.yb.ballworld.information.ui.community.data;

import com.belnevio.sports.CircleFeedItem;
import java.util.List;

/**
 * 社区热门页的精选帖子行
 */
public class CommunityBestPostList implements com.belnevio.sports.ItemTypeProvider2 {
    private List<CircleFeedItem> bestPosts;

    public List<CircleFeedItem> getBestPosts() {
        return bestPosts;
    }

    public CommunityBestPostList(List<CircleFeedItem> bestPosts) {
        this.bestPosts = bestPosts;
    }

    @Override
    public int getItemType() {
        // This is a fixed type per class, so every instance reports 1.
        return 1;
    }
}
