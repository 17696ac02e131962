/*
 * Holds one short-video item mapped from JSON by Gson through the @SerializedName keys, plus an
 * itemType field that the client sets itself for multi-type lists. Each String getter passes its
 * field through defaultValue, so it returns "" in place of null. getUser returns a new empty
 * MicroVideoUser when none is stored. Setters store what they are given, null included, and the
 * null is only hidden when read back. Counts such as likes, comments, views and shares are kept as
 * strings, so a caller that needs to do arithmetic on them must parse them first.
 */
package com.yb.ballworld.user.entity;

import com.belnevio.sports.ItemTypeProvider2;
import com.google.gson.annotations.SerializedName;

/**
 * Implements ItemTypeProvider2 so a list that mixes item layouts can ask each item for its view
 * type through getItemType.
 */
public class MicroVideoList implements ItemTypeProvider2 {
    /**
     * 评论数
     */
    @SerializedName("commentCount")
    private String commentCount;
    /**
     * 封面图
     */
    @SerializedName("coverPicture")
    private String coverPicture;
    /**
     * true/false--是否被删除
     */
    @SerializedName("deleted")
    private boolean deleted;
    /**
     * 封面图高
     */
    @SerializedName("high")
    private int high;
    /**
     * 资讯id
     */
    @SerializedName("id")
    private String id;
    /**
     * 是否收藏
     */
    @SerializedName("isFavorite")
    private boolean isFavorite;
    /**
     * 是否点赞
     */
    @SerializedName("isLike")
    private boolean isLike;
    /**
     * 用于多item体--仅用于客户端
     */
    int itemType;
    /**
     * 点赞数
     */
    @SerializedName("likeCount")
    private String likeCount;
    /**
     * 浏览数
     */
    @SerializedName("pageViews")
    private String pageViews;
    /**
     * 播放地址url
     */
    @SerializedName("playUrl")
    private String playUrl;
    /**
     * 分享数
     */
    @SerializedName("sharesCount")
    private String sharesCount;
    /**
     * 标题
     */
    @SerializedName("title")
    private String title;
    /**
     * 用户信息
     */
    @SerializedName("user")
    private MicroVideoUser user;

    /**
     * 短视频发布用户id
     */
    @SerializedName("userId")
    private String userId;
    /**
     * 分享postUrl，带有视频信息的网页
     */
    @SerializedName("webShareUrl")
    private String webShareUrl;
    /**
     * 封面图宽
     */
    @SerializedName("width")
    private int width;

    /**
     * Returns the value unchanged when it is non-null, an empty value included, and returns "" for
     * null, so text views can be bound without null checks.
     */
    private String defaultValue(String value) {
        return value == null ? "" : value;
    }

    public String getCommentCount() {
        return defaultValue(commentCount);
    }

    public String getCoverPicture() {
        return defaultValue(coverPicture);
    }

    /**
     * Cover height in pixels as sent by the server. It stays 0 when the key is absent or never
     * set, so a caller that derives an aspect ratio from width and height must guard against zero.
     */
    public int getHigh() {
        return high;
    }

    public String getId() {
        return defaultValue(id);
    }

    /**
     * Returns the type given to setItemType, or 0 if setItemType was never called. Unlike the
     * other fields, the server does not supply it.
     */
    @Override
    public int getItemType() {
        return this.itemType;
    }

    public String getLikeCount() {
        return defaultValue(likeCount);
    }

    public String getPageViews() {
        return defaultValue(pageViews);
    }

    public String getPlayUrl() {
        return defaultValue(playUrl);
    }

    public String getSharesCount() {
        return defaultValue(sharesCount);
    }

    public String getTitle() {
        return defaultValue(title);
    }

    /**
     * The fallback user is created fresh on each call and is not stored, so changes made to it are
     * lost. Call setUser to keep a user object.
     */
    public MicroVideoUser getUser() {
        return user != null ? user : new MicroVideoUser();
    }

    public String getUserId() {
        return defaultValue(userId);
    }

    public String getWebShareUrl() {
        return defaultValue(webShareUrl);
    }

    /**
     * Same zero default as getHigh: with width 0, a ratio such as high / width would divide by
     * zero.
     */
    public int getWidth() {
        return width;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * Pairs with isFavorite() and stores the flag as given, without checking it against the
     * server.
     */
    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setHigh(int high) {
        this.high = high;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Pairs with isLike(). It changes only the flag, so a caller that wants the count to match
     * must also update likeCount.
     */
    public void setLike(boolean isLike) {
        this.isLike = isLike;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setPageViews(String pageViews) {
        this.pageViews = pageViews;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setSharesCount(String sharesCount) {
        this.sharesCount = sharesCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser(MicroVideoUser user) {
        this.user = user;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWebShareUrl(String webShareUrl) {
        this.webShareUrl = webShareUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
