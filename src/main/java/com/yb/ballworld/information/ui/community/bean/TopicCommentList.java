/*
 * Pairs a post (parent) with a TopicComment holding its replies (son). Only getters exist, so no
 * shown code sets either field.
 */
package com.yb.ballworld.information.ui.community.bean;

import com.yb.ballworld.information.data.CommunityPost;

/**
 * 帖子详情：帖子本身与它的回复
 */
public class TopicCommentList {
    private CommunityPost parent;
    private TopicComment son;

    public CommunityPost getParent() {
        return parent;
    }

    public TopicComment getSon() {
        return son;
    }
}
