/*
 * Read-only page of replies to a post: the current page number, total pages, total count and this
 * page's posts as CommunityPost objects.
 */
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

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<CommunityPost> getList() {
        return list;
    }
}
