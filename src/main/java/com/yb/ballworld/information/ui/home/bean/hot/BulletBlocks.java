/*
 * One scrolling message on the hot page: a title plus jump type, id, URL and sport id, all
 * read-only. jumpType is an int, so an unset value reads as 0.
 */
package com.yb.ballworld.information.ui.home.bean.hot;

/**
 * 热门页滚动消息条
 */
public class BulletBlocks {
    private String title;
    private int jumpType;
    private String jumpId;
    private String jumpUrl;
    private String sportId;

    public String getTitle() {
        return title;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getJumpId() {
        return jumpId;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getSportId() {
        return sportId;
    }
}
