/*
 * Models one comment as read from JSON, with up to three image URLs and one video, a reply link
 * through parent, and a like state taken from the isLike key. It reports item type 1, so every
 * comment uses the same row layout. The only setters are for values the UI changes locally:
 * avatar, like count, like state, reply count and parent.
 */
package com.yb.ballworld.information.data;

import com.google.gson.annotations.SerializedName;

/**
 * 一条评论（资讯或帖子），parent 是被回复的评论
 */
public class CommitBean implements com.belnevio.sports.ItemTypeProvider2, java.io.Serializable {
    private int id;
    private String newsId;
    private String userId;
    private String nickName;
    private String headImgUrl;
    private String content;
    private String createdTime;
    private String replyId;
    private int likeCount;
    private int sonNum;
    private String imgUrl1;
    private String imgUrl2;
    private String imgUrl3;
    private String videoUrl;
    private String videoCoverUrl;
    /**
     * Self-referencing: a reply holds the comment it answers. Java serialization writes the whole
     * parent chain along with the reply.
     */
    private CommitBean parent;

    public int getId() {
        return id;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getReplyId() {
        return replyId;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getSonNum() {
        return sonNum;
    }

    public void setSonNum(int sonNum) {
        this.sonNum = sonNum;
    }

    public String getImgUrl1() {
        return imgUrl1;
    }

    public String getImgUrl2() {
        return imgUrl2;
    }

    public String getImgUrl3() {
        return imgUrl3;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public CommitBean getParent() {
        return parent;
    }

    public void setParent(CommitBean parent) {
        this.parent = parent;
    }

    /**
     * Gson reads the JSON key isLike into this field, so the Java name differs from the key name.
     */
    @SerializedName("isLike")
    private boolean like;
    /**
     * Starts at 1 for every instance and has no setter. Gson can still overwrite it if the JSON
     * carries an itemType key, because the field is not transient.
     */
    private int itemType = 1;

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
