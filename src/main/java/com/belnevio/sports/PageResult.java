/*
 * Holds one page of FlowRecord results that Gson maps from the JSON keys in each SerializedName;
 * only the list and the total page count have getters.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageResult {
    @SerializedName("list")
    private List<FlowRecord> list;
    @SerializedName("totalCount")
    private int totalCount;
    @SerializedName("pageNum")
    private int pageNum;
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("totalPage")
    private int totalPage;

    public List<FlowRecord> getList() {
        return list;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
