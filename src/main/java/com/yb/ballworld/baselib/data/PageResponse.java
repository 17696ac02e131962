/*
 * Wraps one page of a paged result: the items, the current page number, and the total page and
 * item counts. There are no setters, so the values come from outside, and getList returns null
 * when no list was filled.
 */
package com.yb.ballworld.baselib.data;

import java.io.Serializable;
import java.util.List;

public class PageResponse<T> implements Serializable {
    private int pageNum;
    private List<T> list;
    private int totalPage;
    private int totalCount;

    public int getPageNum() {
        return pageNum;
    }

    public List<T> getList() {
        return list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
