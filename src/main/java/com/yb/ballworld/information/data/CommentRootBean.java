/*
 * Describes one structural row in a detail list. Its row type is fixed at construction and
 * reported to the list through ItemTypeProvider2. args stays mutable, so a comment header's sort
 * choice can change in place without building a new row.
 */
package com.yb.ballworld.information.data;

import com.belnevio.sports.ItemTypeProvider2;

/**
 * 详情列表里的结构行：评论区标题（类型 6：评论数、排序参数 0 热度 1 时间、是否显示排序切换）、
 * 列表尾（类型 5）、“相关资讯”标题（类型 3）等。
 */
public class CommentRootBean implements ItemTypeProvider2 {
    private final int itemType;
    /**
     * The only non-final field: setArgs lets the same header switch sort order without being
     * rebuilt.
     */
    private int args;
    private final int commentCount;
    private final boolean selectionShow;

    /**
     * This three-argument form always shows the sort toggle.
     */
    public CommentRootBean(int itemType, int args, int commentCount) {
        this(itemType, args, commentCount, true);
    }

    public CommentRootBean(int itemType, int args, int commentCount, boolean selectionShow) {
        this.itemType = itemType;
        this.args = args;
        this.commentCount = commentCount;
        this.selectionShow = selectionShow;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getArgs() {
        return args;
    }

    public void setArgs(int args) {
        this.args = args;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public boolean isSelectionShow() {
        return selectionShow;
    }
}
