/*
 * Wraps one CommentBean page that holds the replies under a comment.
 */
package com.yb.ballworld.information.ui.home.bean;

/**
 * 一条评论和它的回复分页（弹窗用）
 */
public class SonCommentBeanList {
    private CommentBean sonComments;

    public CommentBean getSonComments() {
        return sonComments;
    }
}
