/*
 * Request body for publishing an article or a video, filled in through setters. Content is the
 * only field that can be read back here.
 */
package com.yb.ballworld.information.ui.home.bean;

import java.util.ArrayList;

/**
 * 发表文章或视频的请求体
 */
public class PublishArticleOrVideoReqBody {
    private String title;
    private String preview;
    private String content;
    private String categoryId;
    private String keywords;
    private String imgUrl;
    private String playUrl;
    private String releaseSource;
    /**
     * Stored as a String like every other scalar field, so a numeric count has to be turned into
     * text before it is set.
     */
    private String pageViews;
    private String mediaType;
    private String sportType;
    /**
     * setLabels keeps the caller's list itself, so any later change to that list shows up in this
     * body.
     */
    private ArrayList<IndexLableLetterBean> labels;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setReleaseSource(String releaseSource) {
        this.releaseSource = releaseSource;
    }

    public void setPageViews(String pageViews) {
        this.pageViews = pageViews;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setSportType(String sportType) {
        this.sportType = sportType;
    }

    public void setLabels(ArrayList<IndexLableLetterBean> labels) {
        this.labels = labels;
    }

}
