package com.yb.ballworld.information.data;

/**
 * 视频详情评论区的标题行：排序参数、评论数、是否显示排序切换
 */
public class CommentRootBean implements com.belnevio.sports.ItemTypeProvider2 {
    private final int itemType;
    private int args;
    private final int commentCount;
    private final boolean selectionShow;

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
