/*
 * One expert search entry with a user id and nickname. Only the nickname can be changed once the
 * object exists.
 */
package com.yb.ballworld.material.model.entity;

/**
 * 专家搜索（热门与历史）的一项：专家 id 与昵称。
 */
public class MaterialSpecialSearch implements java.io.Serializable {
    private String userId;
    private String nickname;

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
