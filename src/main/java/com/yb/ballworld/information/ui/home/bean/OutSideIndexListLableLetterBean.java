/*
 * One letter group of labels: a title and the IndexLableLetterBean entries under it, both
 * read-only.
 */
package com.yb.ballworld.information.ui.home.bean;

import java.util.List;

/**
 * 标签的字母分组
 */
public class OutSideIndexListLableLetterBean {
    private String title;
    private List<IndexLableLetterBean> list;

    public String getTitle() {
        return title;
    }

    public List<IndexLableLetterBean> getList() {
        return list;
    }
}
