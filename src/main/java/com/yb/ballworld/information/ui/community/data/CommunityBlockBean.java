/*
 * Serializable record of one ban. The community fragment fills only userId and nickName before
 * handing it to a block provider; the other string fields arrive with ban-history pages. Day count
 * and creation date are plain strings, not numbers or dates. postId can be set but has no getter
 * here.
 */
package com.yb.ballworld.information.ui.community.data;

/**
 * 一次禁言：用户、天数、类型
 */
public class CommunityBlockBean implements java.io.Serializable {
    private String userId;
    private String nickName;
    private String dayNum;
    private String bannedType;
    private String createdDate;
    /** 从哪条帖子（回复）发起的封禁 */
    private String postId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getDayNum() {
        return dayNum;
    }

    public void setDayNum(String dayNum) {
        this.dayNum = dayNum;
    }

    public String getBannedType() {
        return bannedType;
    }

    public void setBannedType(String bannedType) {
        this.bannedType = bannedType;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }
}
