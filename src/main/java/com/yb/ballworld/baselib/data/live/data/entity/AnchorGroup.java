/*
 * Read-only pair of strings, a live type and a display name, each exposed through a getter.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 直播首页的一个分类（推荐、足球、篮球……）：直播类型与名称。
 */
public class AnchorGroup implements Serializable {
    private String liveType;
    private String name;

    public String getLiveType() {
        return liveType;
    }

    public String getName() {
        return name;
    }
}
