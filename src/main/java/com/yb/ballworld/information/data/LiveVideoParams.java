/*
 * Serializable holder for replay playback parameters. Callers fill it with setters, and only the
 * anchor id and user id have getters.
 */
package com.yb.ballworld.information.data;

/**
 * 直播录像的播放参数
 */
public class LiveVideoParams implements java.io.Serializable {
    private String playUrl;
    private String title;
    private String anchorId;
    private String userId;
    /**
     * No getter exists for thumbUrl, recordId, playUrl or title. Within this class they can be set
     * but not read.
     */
    private String thumbUrl;
    private String recordId;

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
