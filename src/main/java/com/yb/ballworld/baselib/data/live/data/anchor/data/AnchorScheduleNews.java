/*
 * Holds one news entry's title, image, media type and comment count. The two ints default to 0
 * when not filled, so a missing mediaType is not 1.
 */
package com.yb.ballworld.baselib.data.live.data.anchor.data;

import java.io.Serializable;

/**
 * 主播日程中的一篇资讯：标题、图片、类型（mediaType 1 视频）、评论数。
 */
public class AnchorScheduleNews implements Serializable {
    private String title;
    private String imgUrl;
    private int mediaType;
    private int commentCount;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getMediaType() {
        return mediaType;
    }

    public int getCommentCount() {
        return commentCount;
    }
}
