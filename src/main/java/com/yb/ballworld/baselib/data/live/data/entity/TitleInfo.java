package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 区块标题：文字与图标。
 */
public class TitleInfo implements Serializable {
    private String name;
    private int resId;

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }
}
