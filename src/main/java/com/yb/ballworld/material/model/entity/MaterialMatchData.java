package com.yb.ballworld.material.model.entity;

import com.yb.ballworld.material.entity.MatchItem2;

import java.util.List;

/**
 * 可发布有料的比赛列表（分页）。
 */
public class MaterialMatchData implements java.io.Serializable {
    private int pageNum;
    private int totalPage;
    private int totalCount;
    private List<MatchItem2> list;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<MatchItem2> getList() {
        return list;
    }

    public void setList(List<MatchItem2> list) {
        this.list = list;
    }
}
