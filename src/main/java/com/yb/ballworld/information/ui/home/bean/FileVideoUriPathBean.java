/*
 * Pairs the uri and the file path of a chosen video; the constructor sets both once.
 */
package com.yb.ballworld.information.ui.home.bean;

/**
 * 选中的视频（uri 与路径）
 */
public class FileVideoUriPathBean {
    private String uri;
    private String path;

    public FileVideoUriPathBean(String uri, String path) {
        this.uri = uri;
        this.path = path;
    }
}
