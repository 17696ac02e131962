/*
 * Pairs a parent comment with one page of its replies in the shared page wrapper; both fields are
 * read-only.
 */
package com.yb.ballworld.information.data;

import com.yb.ballworld.baselib.data.PageResponse;

/**
 * 一条评论和它的回复分页
 */
public class SonCommentList {
    private CommitBean parent;
    private PageResponse<CommitBean> sonComments;

    public CommitBean getParent() {
        return parent;
    }

    public PageResponse<CommitBean> getSonComments() {
        return sonComments;
    }
}
