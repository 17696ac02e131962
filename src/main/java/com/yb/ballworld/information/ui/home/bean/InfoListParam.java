package com.yb.ballworld.information.ui.home.bean;

/**
 * 资讯列表的筛选条件
 */
public class InfoListParam {
    private String tabId;
    private String categoryId;
    private String sportType;
    private String targetId;
    private String mediaType;

    public String getTabId() {
        return tabId;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getSportType() {
        return sportType;
    }

    public void setSportType(String sportType) {
        this.sportType = sportType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public InfoListParam() {
    }

    public InfoListParam(String tabId, String categoryId, String sportType, String targetId, String mediaType) {
        this.tabId = tabId;
        this.categoryId = categoryId;
        this.sportType = sportType;
        this.targetId = targetId;
        this.mediaType = mediaType;
    }
}
