package com.yb.ballworld.information.data;

/**
 * 详情列表里的标题、分隔、空评论等结构行：类型、参数（如排序 0 热度 1 时间）与评论数
 */
public class RootBean implements com.belnevio.sports.ItemTypeProvider2 {
    private final int itemType;
    private int args;
    private int commentSize;

    public RootBean(int itemType, int args) {
        this.itemType = itemType;
        this.args = args;
    }

    public RootBean(int itemType, int args, int commentSize) {
        this(itemType, args);
        this.commentSize = commentSize;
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

    public int getCommentSize() {
        return commentSize;
    }
}
