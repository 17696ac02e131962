package com.yb.ballworld.material.model.entity;

import java.util.List;

/**
 * 方案的购买人列表（分页）。
 */
public class MaterialBuyList implements java.io.Serializable {
    public int pageNum;
    public int totalPage;
    public int totalCount;
    public List<MaterialBuy> list;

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

    public List<MaterialBuy> getList() {
        return list;
    }

    public void setList(List<MaterialBuy> list) {
        this.list = list;
    }
}
