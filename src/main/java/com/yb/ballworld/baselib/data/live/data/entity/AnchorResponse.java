/*
 * One page of AnchorInfo results with a total count and page count, all as public mutable fields.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import com.yb.ballworld.anchor.AnchorInfo;
import java.io.Serializable;
import java.util.List;

/**
 * 直播列表的一页。
 */
public class AnchorResponse implements Serializable {
    public List<AnchorInfo> list;
    public int totalCount;
    public int totalPage;
}
