package com.yb.ballworld.information.data;

import java.io.Serializable;

/**
 * 作者空间：资料、粉丝与关注数、各类内容数、身份（主播、作者、专家、编辑、管理员）、是否已关注。
 */
public class PersonalInfo implements Serializable {
    private String id;
    private String userId;
    private String nickname;
    private String headImgUrl;
    private String signature;
    private int fansCount;
    private int focusCount;
    private int articleCount;
    private int postCount;
    private int dynamicCount;
    private int commentAndReplyCount;
    private boolean isAnchor;
    private String anchorId;
    private boolean isAuthor;
    private int isProphecyAuthor;
    private int isEditor;
    private int isNewsAdmin;
    private String wealthLevelImg;
    private String nobiliyImg;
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

    public String getSignature() {
        return signature;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getFocusCount() {
        return focusCount;
    }

    public int getArticleCount() {
        return articleCount;
    }

    public int getPostCount() {
        return postCount;
    }

    public int getDynamicCount() {
        return dynamicCount;
    }

    public int getCommentAndReplyCount() {
        return commentAndReplyCount;
    }

    public boolean isAnchor() {
        return isAnchor;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public boolean isAuthor() {
        return isAuthor;
    }

    public int getIsProphecyAuthor() {
        return isProphecyAuthor;
    }

    public int getIsEditor() {
        return isEditor;
    }

    public int getIsNewsAdmin() {
        return isNewsAdmin;
    }

    public String getWealthLevelImg() {
        return wealthLevelImg;
    }

    public String getNobiliyImg() {
        return nobiliyImg;
    }

    public boolean isAttention() {
        return isAttention;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }
}
