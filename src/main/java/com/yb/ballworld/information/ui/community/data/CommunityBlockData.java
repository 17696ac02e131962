package com.yb.ballworld.information.ui.community.data;

import java.util.List;

/**
 * 禁言记录分页
 */
public class CommunityBlockData {
    private int pageNum;
    private int totalPage;
    private int totalCount;
    private List<CommunityBlockBean> list;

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

    public List<CommunityBlockBean> getList() {
        return list;
    }

    public void setList(List<CommunityBlockBean> list) {
        this.list = list;
    }

}
