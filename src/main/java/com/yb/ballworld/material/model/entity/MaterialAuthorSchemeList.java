package com.yb.ballworld.material.model.entity;

import java.util.List;

/**
 * 作者的其他方案（分页）。
 */
public class MaterialAuthorSchemeList implements java.io.Serializable {
    public int pageNum;
    public int totalPage;
    public int totalCount;
    public List<MaterialData> list;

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

    public List<MaterialData> getList() {
        return list;
    }

    public void setList(List<MaterialData> list) {
        this.list = list;
    }
}
