/*
 * One page of ban records, plus the total page count that CommunityBlockHistoryVM compares against
 * its page counter.
 */
package com.yb.ballworld.information.ui.community.data;

import java.util.List;

/**
 * 禁言记录分页
 */
public class CommunityBlockData {
    private int totalPage;
    private List<CommunityBlockBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public List<CommunityBlockBean> getList() {
        return list;
    }
}
