/*
 * A Serializable category chosen for publishing, identified only by its id string.
 */
package com.yb.ballworld.information.ui.home.bean;

/**
 * 发表时的分类
 */
public class InfoPublishCategoryBean implements java.io.Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
