/*
 * A Serializable draft of a video post: title, text, video uri and path, chosen category and
 * labels. Only content can be read back here. The setters store references, so the category and
 * tag list stay shared with the caller.
 */
package com.yb.ballworld.information.ui.home.bean;

import java.util.ArrayList;

/**
 * 发表视频的草稿
 */
public class PublishVideoDataBean implements java.io.Serializable {
    private String title;
    private String content;
    private String uri;
    private String path;
    private InfoPublishCategoryBean categoryBean;
    private ArrayList<IndexLableLetterBean> tagList;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setCategoryBean(InfoPublishCategoryBean categoryBean) {
        this.categoryBean = categoryBean;
    }

    public void setTagList(ArrayList<IndexLableLetterBean> tagList) {
        this.tagList = tagList;
    }

}
