/*
 * Mutable holder of one search term string, with a plain getter and setter.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 热门搜索词或历史搜索词。
 */
public class LiveSearchPopular implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
