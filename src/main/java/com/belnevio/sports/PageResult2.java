/*
 * Gson-mapped page of UserInfo3 records with paging counts. Only the list and totalPage are
 * readable. getList returns a new empty list when the JSON has no list, so callers never get null.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PageResult2{
    @SerializedName("pageNum")
    private int pageNum;
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("totalCount")
    private int totalCount;
    @SerializedName("totalPage")
    private int totalPage;
    @SerializedName("list")
    private List<UserInfo3> list;

    public List<UserInfo3> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
