/*
 * Serializable anchor record with two sets of fields: public live-room fields written directly,
 * and private fields reached through accessors.
 */
package com.yb.ballworld.anchor;

import java.io.Serializable;

public class AnchorInfo implements Serializable {
    public String liveImage;
    public String liveHeadImage;
    public String liveTitle;
    public String nickname;
    private String headImageUrl;
    private String anchorId;
    private String roomImg;
    private String title;
    /**
     * This nickName is a different field from the public nickname above; setNickName writes only
     * this one and leaves nickname untouched.
     */
    private String nickName;

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public void setRoomImg(String roomImg) {
        this.roomImg = roomImg;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
