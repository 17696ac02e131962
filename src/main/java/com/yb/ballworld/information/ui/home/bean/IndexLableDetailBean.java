/*
 * A Serializable, read-only pair made of a label id and the label text.
 */
package com.yb.ballworld.information.ui.home.bean;

/**
 * 资讯标签
 */
public class IndexLableDetailBean implements java.io.Serializable {
    private String id;
    private String lable;

    public String getId() {
        return id;
    }

    public String getLable() {
        return lable;
    }
}
