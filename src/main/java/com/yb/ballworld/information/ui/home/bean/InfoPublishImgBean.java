/*
 * A Serializable uri and path pair for an image chosen for publishing. The no-arg constructor
 * leaves both fields null.
 */
package com.yb.ballworld.information.ui.home.bean;

/**
 * 发表时选中的图片
 */
public class InfoPublishImgBean implements java.io.Serializable {
    private String uri;
    private String path;

    public String getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    public InfoPublishImgBean() {
    }

    public InfoPublishImgBean(String uri, String path) {
        this.uri = uri;
        this.path = path;
    }
}
