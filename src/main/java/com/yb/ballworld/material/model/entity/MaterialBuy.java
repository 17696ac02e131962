/*
 * One buyer of a scheme, identified by user id, nickname and avatar URL. These are exposed through
 * getters only.
 */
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

    public String getNickname() {
        return nickname;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }
}
