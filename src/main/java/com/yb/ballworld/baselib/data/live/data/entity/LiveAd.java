/*
 * Describes an in-room ad: text, background and font colours, position, link and how to open it,
 * plus a locally set hidden flag.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 直播间互动广告：文字、颜色、位置、跳转（browseType "2" 外部浏览器）。
 */
public class LiveAd implements Serializable {
    private String content;
    /**
     * Colours are raw strings; turning them into colour values is left to the caller.
     */
    private String bgColor;
    private String ftColor;
    private String position;
    private String url;
    private String browseType;
    /**
     * The only writable field; it is false by default, so an ad counts as visible until
     * setHidden(true) is called.
     */
    private boolean hidden;

    public String getContent() {
        return content;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getFtColor() {
        return ftColor;
    }

    public String getPosition() {
        return position;
    }

    public String getUrl() {
        return url;
    }

    public String getBrowseType() {
        return browseType;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }
}
