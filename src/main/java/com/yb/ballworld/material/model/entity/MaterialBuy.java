package com.yb.ballworld.material.model.entity;

/**
 * 方案购买人：用户 id、昵称与头像。
 */
public class MaterialBuy implements java.io.Serializable {
    private String userId;
    private String nickname;
    private String headImgUrl;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
}
