/*
 * A page response whose items are news entries with an id, title and preview, each readable only
 * through getters.
 */
package com.yb.ballworld.user.entity;

import com.yb.ballworld.baselib.data.PageResponse;

import java.io.Serializable;

/**
 * 收藏或浏览过的资讯（一页）。
 */
public class CollectionNews extends PageResponse<CollectionNews.NewsItem> {

    /**
     * Serializable so that items can be written out together with their page. The fields have no
     * setters.
     */
    public static class NewsItem implements Serializable {
        private String id;
        private String title;
        private String preview;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPreview() {
            return preview;
        }
    }
}
