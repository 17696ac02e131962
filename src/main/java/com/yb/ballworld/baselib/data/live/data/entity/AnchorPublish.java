/*
 * Post payload with public mutable fields and no accessors; postImgLists is a single string, not a
 * list.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 主播发帖的内容。
 */
public class AnchorPublish implements Serializable {
    public String content;
    public String imgUrl;
    public String postImgLists;
    public String userId;
    public String videoUrl;
    public int replyId;
    public long circleId;
}
