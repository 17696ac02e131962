/*
 * Holds one entry of the save request, set once through the constructor and read only through
 * getters.
 */
package com.yb.ballworld.baselib.api.entity;

import java.io.Serializable;

/**
 * 提交定制公司时的一项：公司 id、是否置顶、加入时间、是否默认公司（1 是 0 否）。
 */
public class ComitBookBean implements Serializable {
    private String bookId;
    private boolean top;
    private long addTime;
    /**
     * An int flag rather than a boolean, unlike top, so it holds the numbers 1 or 0.
     */
    private int isDefault;

    public ComitBookBean(String bookId, boolean top, long addTime, int isDefault) {
        this.bookId = bookId;
        this.top = top;
        this.addTime = addTime;
        this.isDefault = isDefault;
    }

    public String getBookId() {
        return bookId;
    }

    public boolean isTop() {
        return top;
    }

    public long getAddTime() {
        return addTime;
    }

    public int getIsDefault() {
        return isDefault;
    }
}
