/*
 * Section heading with a name, an int resId and a more link, built empty or through the
 * three-argument constructor.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 区块标题：文字与图标。
 */
public class TitleInfo implements Serializable {
    private String name;
    private int resId;
    /**
     * moreUrl has no getter here, and only the constructor sets it.
     */
    private String moreUrl;

    public TitleInfo() {
    }

    /**
     * @param moreUrl “更多”的跳转，空时不显示
     */
    public TitleInfo(String name, int resId, String moreUrl) {
        this.name = name;
        this.resId = resId;
        this.moreUrl = moreUrl;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }
}
