/*
 * Holds the author bar of a detail page: user id, name, avatar, a time string, a status string,
 * and whether the viewer follows the author. Every field is a plain mutable property with no
 * checks, so null values pass through unchanged.
 */
package com.yb.ballworld.information.ui.home.bean;

/**
 * 详情页作者栏
 */
public class InfoDetailUserFollowBean {
    private String userId;
    private String userName;
    private String userHeadImg;
    private String time;
    private String status;
    /**
     * A primitive, so it is false until setHasFollow sets it.
     */
    private boolean hasFollow;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isHasFollow() {
        return hasFollow;
    }

    public void setHasFollow(boolean hasFollow) {
        this.hasFollow = hasFollow;
    }

}
