package com.yb.ballworld.information.ui.community.bean;

import com.yb.ballworld.information.data.CommunityPost;
import java.util.List;

/**
 * 帖子回复分页
 */
public class TopicComment {
    private int pageNum;
    private int totalPage;
    private int totalCount;
    private List<CommunityPost> list;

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

    public List<CommunityPost> getList() {
        return list;
    }

    public void setList(List<CommunityPost> list) {
        this.list = list;
    }

}
