/*
 * PlayInfo for news and post rows. It points the player at the row's shared container and
 * prepare-view ids.
 */
package com.yb.ballworld.information.ui.community.bean;

import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.data.InfoNews;

/**
 * 资讯与帖子列表的视频：资讯取 playUrl（只有视频资讯有），帖子取 videoUrl。
 */
public class InfoPlayInfo extends PlayInfo {

    @Override
    public String getPlayUrl(Object item) {
        if (item instanceof InfoNews) {
            InfoNews news = (InfoNews) item;
            // An article returns null even when playUrl is filled, so non-video news rows give no
            // play URL.
            return news.isVideo() ? news.getPlayUrl() : null;
        }
        if (item instanceof CommunityPost) {
            return ((CommunityPost) item).getVideoUrl();
        }
        // Any other row type has no video.
        return null;
    }

    @Override
    public int getContainerId() {
        return R.id.player_container;
    }

    @Override
    public int getPrepareViewId() {
        return R.id.newsPrepareView;
    }
}
