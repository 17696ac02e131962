/*
 * Read-only pairing of a TitleInfo heading with a list of AnchorInfo items; both getters return
 * the stored references, which are null when never set.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import com.yb.ballworld.anchor.AnchorInfo;
import java.io.Serializable;
import java.util.List;

/**
 * 热门主播区：标题与主播。
 */
public class AnchorHotGroup implements Serializable {
    private TitleInfo titleInfo;
    private List<AnchorInfo> hots;

    public TitleInfo getTitleInfo() {
        return titleInfo;
    }

    public List<AnchorInfo> getHots() {
        return hots;
    }
}
