/*
 * Holds the state of a list row's like, comment and share bar: the counts, the like and top flags,
 * and whether a delete action is offered.
 */
package com.yb.ballworld.information.data;

/**
 * 列表条目底部的点赞、评论、分享栏数据
 */
public class InfoFunctionItemData {
    private String id;
    private int likeCount;
    private int commentCount;
    private boolean like;
    private boolean top;
    /**
     * Has no setter, and toInfoFunctionItemData never touches it. Instances built that way
     * therefore keep the default false.
     */
    private boolean showDelete;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean isShowDelete() {
        return showDelete;
    }
}
