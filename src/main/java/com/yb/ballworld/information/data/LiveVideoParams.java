package com.yb.ballworld.information.data;

/**
 * 直播录像的播放参数
 */
public class LiveVideoParams implements java.io.Serializable {
    private String playUrl;
    private String title;

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
