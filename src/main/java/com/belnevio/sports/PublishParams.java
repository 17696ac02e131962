/*
 * A mutable serializable bean with three string fields that stay null until their setters run.
 * There is no validation and no default value.
 */
package com.belnevio.sports;

/**
 * 个人发布列表的参数：用户、媒体类型、审核状态
 */
public class PublishParams implements java.io.Serializable {
    private String userId;
    private String mediaType;
    private String reviewStatus;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }
}
