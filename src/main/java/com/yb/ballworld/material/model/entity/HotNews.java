/*
 * Holds one news entry: ids, title, status, recommended title, related id, and two int codes,
 * mediaType and type. String getters return "" in place of null through defaultValue, so callers
 * never get null text. The ints default to 0. Every field has a plain setter, and setting a string
 * to null makes its getter return "" again.
 */
package com.yb.ballworld.material.model.entity;

public class HotNews {

    private String id;
    private String newsId;
    private String newsTitle;
    private String status;
    private String recommendTitle;
    private String relatedId;
    /**
     * The int codes are returned unchanged; both read 0 until set.
     */
    private int mediaType;
    private int type;

    /**
     * Replaces null with "", applied by every string getter.
     */
    private String defaultValue(String str) {
        return str == null ? "" : str;
    }

    public String getId() {
        return defaultValue(id);
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getNewsId() {
        return defaultValue(newsId);
    }

    public String getNewsTitle() {
        return defaultValue(newsTitle);
    }

    public String getRecommendTitle() {
        return defaultValue(recommendTitle);
    }

    public String getRelatedId() {
        return defaultValue(relatedId);
    }

    public String getStatus() {
        return defaultValue(status);
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public void setRecommendTitle(String recommendTitle) {
        this.recommendTitle = recommendTitle;
    }

    public void setRelatedId(String relatedId) {
        this.relatedId = relatedId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
