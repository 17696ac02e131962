/*
 * Models one comment or reply that Gson decodes from a comment-list response. Most accessors
 * return the raw field. A few derive values: an id that falls back from comment to reply, a
 * nesting depth, a news id that falls back to originalId, and a title stripped of simple HTML. A
 * comment can hold its parent as a nested instance of the same type, so replies decode as a chain.
 */
package com.yb.ballworld.information.ui.personal.bean.info;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InfoCommentBean {

    @SerializedName("newsId")
    private String newsId;

    @SerializedName("userId")
    private String userId;

    /**
     * Gson fills this from either "mainCommentId" or "parentId". If both keys are present, the
     * last one seen wins.
     */
    @SerializedName(alternate = {"parentId"}, value = "mainCommentId")
    private int mainCommentId;

    @SerializedName("type")
    private int type;

    @SerializedName("nickName")
    private String nickName;

    @SerializedName("headImgUrl")
    private String headImgUrl;
    @SerializedName("imgUrl")
    private List<String> imgUrls;
    @SerializedName("content")
    private String content;
    @SerializedName("imgUrl1")
    private String imgUrl1;
    @SerializedName("imgUrl2")
    private String imgUrl2;
    @SerializedName("imgUrl3")
    private String imgUrl3;
    @SerializedName("title")
    private String title;//内容
    @SerializedName("createdDate")
    private String createdDate;//时间
    @SerializedName("commentType")
    private int commentType;
    @SerializedName("videoUrl")
    private String videoUrl;
    @SerializedName("originalId")
    private String originalId;
    @SerializedName("commenId")
    private String commentId;
    @SerializedName("replyId")
    private String replyId;
    @SerializedName("videoCoverUrl")
    private String videoCoverUrl;
    @SerializedName("meReply")
    String meReply;
    @SerializedName("isCommentOrReply")
    private int isCommentOrReply;
    /**
     * 是否点赞
     */
    @SerializedName("isLike")
    private boolean like;

    @SerializedName("likeCount")
    private int likeCount;//点赞数量
    @SerializedName("sonNum")
    private int sonNum;

    /**
     * 媒体类型
     */
    @SerializedName("mediaType")
    private int mediaType;

    /**
     * Recursive: the parent is itself an InfoCommentBean and may carry its own parent. It stays
     * null when the key is absent.
     */
    @SerializedName("parent")
    private InfoCommentBean  parentComment;

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * Uses commentId unless it is null, empty or the text "0", and then falls back to replyId. For
     * example, commentId "0" with replyId "57" returns "57". The result can still be null if
     * replyId is also missing.
     */
    public String getCommentOrReplyId() {
        return TextUtils.isEmpty(commentId) || commentId.equals("0") ? replyId : commentId;
    }

    /**
     * A positive isCommentOrReply takes priority and is shifted down by one, so 1 gives 0 and 2
     * gives 1. When it is 0 or negative, commentType is returned unchanged as the depth.
     */
    public int getDepth() {
      if (isCommentOrReply > 0) {
          return isCommentOrReply - 1;
      } else {
          return commentType;
      }
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public List<String> getImgUrls() {
        return imgUrls;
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

    public int getMainCommentId() {
        return mainCommentId;
    }

    public String getMeReply() {
        return meReply;
    }

    public int getMediaType() {
        return mediaType;
    }

    /**
     * An empty or null newsId falls back to originalId, which may itself be null.
     */
    public String getNewsId() {
        return TextUtils.isEmpty(newsId) ? getOriginalId() : newsId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOriginalId() {
        return originalId;
    }

    /**
     * Cleans only titles that contain "<p>". It removes every <p> and </p>, then cuts the text at
     * the first "<img". For example, "<p>Nice<img src=x></p>" becomes "Nice<img src=x>" and then
     * "Nice". Titles without "<p>" are returned untouched, even if they contain other tags.
     */
    public String getTitle() {
        if (!TextUtils.isEmpty(title) && title.contains("<p>")) {
            String text = title.replace("<p>", "").replaceAll("</p>", "");
            if (text.indexOf("<img") > -1) {
                text = text.substring(0, text.indexOf("<img"));
            }
            return text;
        }
        return title;
    }


    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
