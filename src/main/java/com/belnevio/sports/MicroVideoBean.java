/*
 * Serializable model of one short video and its publisher. The class has no constructor, and the
 * only setters change the like count, comment count, liked flag and the publisher's followed flag,
 * so every other value stays as it was when the object was created.
 */
package com.belnevio.sports;

/**
 * 一条小视频
 */
public class MicroVideoBean implements java.io.Serializable, ListEntry {
    /**
     * Nothing in this class assigns id or the other getter-only fields, so an unset string is null
     * and an unset number is 0.
     */
    private String id;
    private String title;
    private String coverUrl;
    private String playUrl;
    private int width;
    private int height;
    private int likeCount;
    private int commentCount;
    private int shareCount;
    private int playCount;
    private int type;
    private boolean liked;
    private boolean deleted;
    /**
     * Never assigned here; getUser returns null unless the object was created with a publisher.
     */
    private User user;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * Changes only the count. The liked flag is a separate field, so a like toggle has to call
     * both setLiked and setLikeCount.
     */
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public int getPlayCount() {
        return playCount;
    }

    public int getType() {
        return type;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public User getUser() {
        return user;
    }

    /** 发布者 */
    public static class User implements java.io.Serializable {
        /**
         * As in the outer bean, only followed has a setter. Follow state is held per User object,
         * not per userId.
         */
        private String userId;
        private String nickname;
        private String avatar;
        private boolean followed;

        public String getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean isFollowed() {
            return followed;
        }

        public void setFollowed(boolean followed) {
            this.followed = followed;
        }
    }
}
