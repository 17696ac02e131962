/*
 * One selectable label inside a letter group: id, text, picture URL and check flag, all read-only.
 * It is Serializable, and lists of it are held whole by PublishArticleOrVideoReqBody,
 * PublishVideoDataBean and VideoReqBean.
 */
package com.yb.ballworld.information.ui.home.bean;

/**
 * 可选标签（按字母分组的一项）
 */
public class IndexLableLetterBean implements java.io.Serializable {
    private String id;
    private String lable;
    private String picUrl;
    private boolean check;

    public String getId() {
        return id;
    }

    public String getLable() {
        return lable;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public boolean isCheck() {
        return check;
    }
}
