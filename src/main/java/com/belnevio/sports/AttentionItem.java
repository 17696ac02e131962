/*
 * Holds one followed user as plain fields behind getters.
 */
package com.belnevio.sports;

import java.io.Serializable;

/**
 * 关注列表里的一个人（userId、昵称、头像，isAttention 为当前用户是否关注了他）。
 */
public class AttentionItem implements Serializable {
    private String id;
    private String userId;
    private String nickname;
    private String headImgUrl;
    private String content;
    private boolean isAttention;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getContent() {
        return content;
    }

    public boolean isAttention() {
        return isAttention;
    }

    /**
     * This is the only setter, so the follow state is the one value a caller can change on an item
     * after it is built.
     */
    public void setAttention(boolean attention) {
        isAttention = attention;
    }
}
