/*
 * Subclass of CommentRootBean with shorter constructors. The two-argument form sets the comment
 * count to 0, and every instance shows the sort toggle.
 */
package com.yb.ballworld.information.data;

/**
 * 详情列表里的结构行（同 CommentRootBean）：类型、参数（如排序 0 热度 1 时间，列表尾 0 无评论 1 已到底）
 * 与评论数。
 */
public class RootBean extends CommentRootBean {

    public RootBean(int itemType, int args) {
        this(itemType, args, 0);
    }

    public RootBean(int itemType, int args, int commentSize) {
        super(itemType, args, commentSize);
    }

    public int getCommentSize() {
        return getCommentCount();
    }
}
