/*
 * Holds one anchor's id, nickname, cover image and live title as strings. There are only getters,
 * so the class itself offers no way to change them.
 */
package com.yb.ballworld.match.model;

/**
 * 比赛相关的一位主播：房间、昵称、封面与标题。
 */
public class Anchor implements java.io.Serializable {
    private String anchorId;
    private String anchorname;
    private String anchorImg;
    private String liveTitle;

    public String getAnchorId() {
        return anchorId;
    }

    public String getAnchorname() {
        return anchorname;
    }

    public String getAnchorImg() {
        return anchorImg;
    }

    public String getLiveTitle() {
        return liveTitle;
    }
}
