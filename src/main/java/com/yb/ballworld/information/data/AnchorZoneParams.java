/*
 * Adds an anchorId to ZoneParams; the setter returns this, so calls can be chained.
 */
package com.yb.ballworld.information.data;

/**
 * 主播空间列表页的参数
 */
public class AnchorZoneParams extends ZoneParams {
    private String anchorId;

    public String getAnchorId() {
        return anchorId;
    }

    public AnchorZoneParams setAnchorId(String anchorId) {
        this.anchorId = anchorId;
        return this;
    }
}
