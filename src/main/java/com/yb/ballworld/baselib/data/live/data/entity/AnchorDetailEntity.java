/*
 * Read-only holder of a single numeric anchor id; as a long it is 0 when never set.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 主播资料（本人或他人是否主播：anchorId 非 0）与直播间简介。
 */
public class AnchorDetailEntity implements Serializable {
    private long anchorId;

    public long getAnchorId() {
        return anchorId;
    }
}
