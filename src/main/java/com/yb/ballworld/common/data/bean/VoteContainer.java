/*
 * Base bean pairing a Vote with its parent id; the vote can be replaced, while parentId has only a
 * getter.
 */
package com.yb.ballworld.common.data.bean;

import java.io.Serializable;

/**
 * 带投票的内容（帖子、资讯）的基类：vote 为其投票。
 */
public class VoteContainer implements Serializable {
    private Vote vote;
    /** 投票所在的帖子 id */
    private String parentId;

    public Vote getVote() {
        return vote;
    }

    public void setVote(Vote vote) {
        this.vote = vote;
    }

    public String getParentId() {
        return parentId;
    }
}
