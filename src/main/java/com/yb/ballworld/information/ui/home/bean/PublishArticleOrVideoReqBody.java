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
    private String pageViews;
    private String mediaType;
    private String sportType;
    private ArrayList<IndexLableLetterBean> labels;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPreview() {
        return preview;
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

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getReleaseSource() {
        return releaseSource;
    }

    public void setReleaseSource(String releaseSource) {
        this.releaseSource = releaseSource;
    }

    public String getPageViews() {
        return pageViews;
    }

    public void setPageViews(String pageViews) {
        this.pageViews = pageViews;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getSportType() {
        return sportType;
    }

    public void setSportType(String sportType) {
        this.sportType = sportType;
    }

    public ArrayList<IndexLableLetterBean> getLabels() {
        return labels;
    }

    public void setLabels(ArrayList<IndexLableLetterBean> labels) {
        this.labels = labels;
    }

}
