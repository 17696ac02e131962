/*
 * Holds the user who published a short video, mapped from JSON by Gson and Serializable so it can
 * go through Java serialization, for example into a Bundle. Both string getters return "" in place
 * of null. id is a primitive long, so it stays 0 when the key is missing.
 */
package com.yb.ballworld.user.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MicroVideoUser implements Serializable {
    /**
     * 是否关注：false/true
     */
    @SerializedName("attentionStatus")
    private boolean attentionStatus;
    /**
     * 头像地址
     */
    @SerializedName("headImgUrl")
    private String headImgUrl;
    /**
     * 用户id
     */
    @SerializedName("id")
    private long id;
    /**
     * 昵称
     */
    @SerializedName("nickname")
    private String nickname;

    /**
     * Turns null into "" so nickname and avatar views can be bound without null checks. Non-null
     * values pass through unchanged.
     */
    private String defaultValue(String value) {
        return value == null ? "" : value;
    }

    public String getHeadImgUrl() {
        return defaultValue(headImgUrl);
    }

    public long getId() {
        return id;
    }

    public String getNickname() {
        return defaultValue(nickname);
    }

    /**
     * True when the viewer follows this user. It defaults to false when the key is absent.
     */
    public boolean isAttentionStatus() {
        return attentionStatus;
    }

    public void setAttentionStatus(boolean attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
