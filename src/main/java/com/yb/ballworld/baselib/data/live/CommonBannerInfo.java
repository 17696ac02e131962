/*
 * Describes one banner: its target link, routing type strings, title and image, an optional
 * LuckyBoxGroup and a fallback resource id. The routing fields are strings, so callers compare
 * text, not numbers. relateType and redirectType can be both read and set. The other routing
 * fields are read-only here.
 */
package com.yb.ballworld.baselib.data.live;

import com.yb.ballworld.baselib.data.live.data.entity.LuckyBoxGroup;

import java.io.Serializable;

public class CommonBannerInfo implements Serializable {
    private String link;
    private String relateType;
    private String transit;
    private String redirectType;
    private String sportType;
    private String mediaType;
    private String title;
    private String imgUrl;
    /**
     * luckyBoxGroup is null unless it is set or filled from outside, so readers check it before
     * use.
     */
    private LuckyBoxGroup luckyBoxGroup;
    /**
     * defaultResId has a setter but no getter in this class, and it stays 0 until set.
     */
    private int defaultResId;

    public String getLink() {
        return link;
    }

    public String getRelateType() {
        return relateType;
    }

    public String getTransit() {
        return transit;
    }

    public void setRelateType(String relateType) {
        this.relateType = relateType;
    }

    public void setRedirectType(String redirectType) {
        this.redirectType = redirectType;
    }

    public String getRedirectType() {
        return redirectType;
    }

    public String getSportType() {
        return sportType;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public LuckyBoxGroup getLuckyBoxGroup() {
        return luckyBoxGroup;
    }

    public void setDefaultResId(int defaultResId) {
        this.defaultResId = defaultResId;
    }

    public void setLuckyBoxGroup(LuckyBoxGroup luckyBoxGroup) {
        this.luckyBoxGroup = luckyBoxGroup;
    }
}
