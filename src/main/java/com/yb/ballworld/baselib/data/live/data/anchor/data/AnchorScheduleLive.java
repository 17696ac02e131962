/*
 * Holds display strings for one scheduled stream, with getters only. browseNum and scanCount are
 * separate count strings. Nothing here picks between them or parses them, so the caller decides
 * which to show.
 */
package com.yb.ballworld.baselib.data.live.data.anchor.data;

import java.io.Serializable;

/**
 * 主播日程中的一场直播：封面、头像、昵称、浏览数、标题。
 */
public class AnchorScheduleLive implements Serializable {
    private String screenShotUrl;
    private String headImageUrl;
    private String nickName;
    private String browseNum;
    private String scanCount;
    private String title;

    public String getScreenShotUrl() {
        return screenShotUrl;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getBrowseNum() {
        return browseNum;
    }

    public String getScanCount() {
        return scanCount;
    }

    public String getTitle() {
        return title;
    }
}
