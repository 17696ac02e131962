/*
 * Profile data for a user's personal space, parsed from JSON. Editor, news-admin and
 * prophecy-author roles arrive as integers. Author, anchor and attention are booleans that Gson
 * accepts under either key name, with or without the is prefix. Only the fan count and attention
 * have setters.
 */
package com.yb.ballworld.information.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 作者空间（个人主页）的资料：昵称、头像、等级图、关注与粉丝数、各类内容数、作者/主播/编辑/资讯管理身份、
 * 当前用户是否已关注。
 */
public class PersonalInfo implements Serializable {
    /**
     * userId is a long here, unlike the String ids used elsewhere in this package.
     */
    private long userId;
    private String nickname;
    private String headImgUrl;
    /**
     * With no SerializedName on it, the spelling nobiliyImg is also the JSON key name, so renaming
     * the field changes what Gson reads.
     */
    private String nobiliyImg;
    private String wealthLevelImg;
    private String anchorId;
    private int focusCount;
    private int fansCount;
    private int postCount;
    private int articleCount;
    private int dynamicCount;
    private int commentAndReplyCount;
    private int isEditor;
    private int isNewsAdmin;
    private int isProphecyAuthor;
    /**
     * Gson fills this from either author or isAuthor; the two fields below follow the same
     * pattern.
     */
    @SerializedName(value = "author", alternate = {"isAuthor"})
    private boolean author;
    @SerializedName(value = "anchor", alternate = {"isAnchor"})
    private boolean anchor;
    @SerializedName(value = "attention", alternate = {"isAttention"})
    private boolean attention;

    public long getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getNobiliyImg() {
        return nobiliyImg;
    }

    public String getWealthLevelImg() {
        return wealthLevelImg;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public int getFocusCount() {
        return focusCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getPostCount() {
        return postCount;
    }

    public int getArticleCount() {
        return articleCount;
    }

    public int getDynamicCount() {
        return dynamicCount;
    }

    public int getCommentAndReplyCount() {
        return commentAndReplyCount;
    }

    public int getIsEditor() {
        return isEditor;
    }

    public int getIsNewsAdmin() {
        return isNewsAdmin;
    }

    public int getIsProphecyAuthor() {
        return isProphecyAuthor;
    }

    public boolean isAuthor() {
        return author;
    }

    public boolean isAnchor() {
        return anchor;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }
}
