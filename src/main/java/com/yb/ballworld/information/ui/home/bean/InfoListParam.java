/*
 * Bundles the five string filters of a news list query. They are set once through the full
 * constructor and read back through getters; the no-arg constructor leaves all five null.
 */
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

    public String getCategoryId() {
        return categoryId;
    }

    public String getSportType() {
        return sportType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public InfoListParam() {
    }

    /**
     * Arguments are stored as given, nulls included. Both list fragments build a new one from
     * their current tab fields before each refresh.
     */
    public InfoListParam(String tabId, String categoryId, String sportType, String targetId, String mediaType) {
        this.tabId = tabId;
        this.categoryId = categoryId;
        this.sportType = sportType;
        this.targetId = targetId;
        this.mediaType = mediaType;
    }
}
