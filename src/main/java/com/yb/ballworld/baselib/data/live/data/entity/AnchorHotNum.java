/*
 * Read-only pair of string counters, anchorHot and anchorQz; both stay text, so any math on them
 * needs parsing.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 直播热度（anchorHot）与球钻（anchorQz）。
 */
public class AnchorHotNum implements Serializable {
    private String anchorHot;
    private String anchorQz;

    public String getAnchorHot() {
        return anchorHot;
    }

    public String getAnchorQz() {
        return anchorQz;
    }
}
