/*
 * Holds one comment's reply count, its id and its like state. The values are set once in the
 * constructor, have no setters, and are read through the getters.
 */
package com.belnevio.sports;

/**
 * 评论详情页回传给文章页的：该评论的回复数与点赞状态
 */
public class CommentCountEvent {
    private int count;
    private int commentId;
    /** 点赞状态；评论列表没取到时为 null */
    private Boolean liked;

    public int getCount() {
        return count;
    }

    public int getCommentId() {
        return commentId;
    }

    public Boolean getLiked() {
        return liked;
    }

    public CommentCountEvent(int count, int commentId, Boolean liked) {
        this.count = count;
        this.commentId = commentId;
        this.liked = liked;
    }
}
