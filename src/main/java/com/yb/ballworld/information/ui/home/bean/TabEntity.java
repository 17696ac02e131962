/*
 * The tabs of the news home page. Each Tab carries an id, a name, an int type, and the category,
 * sport and media filters that belong to it, all read-only.
 */
package com.yb.ballworld.information.ui.home.bean;

import java.util.List;

/**
 * 资讯首页的标签页
 */
public class TabEntity {
    private List<Tab> tabs;

    public List<Tab> getTabs() {
        return tabs;
    }

    /** 一个标签：类型 1 热门，2 资讯，3 视频，4 社区，5 小视频 */
    public static class Tab {
        private String id;
        private String name;
        private int type;
        private String categoryId;
        private String sportType;
        private String mediaType;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getSportType() {
            return sportType;
        }

        public String getMediaType() {
            return mediaType;
        }
    }
}
