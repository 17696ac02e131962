/*
 * Serializable vote state: title, options, totals, deadline, expiry and whether the current user
 * has voted. Most fields can only be read from outside; only the voted flag, title, end date and
 * option list have setters.
 */
package com.yb.ballworld.common.data.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Vote implements Serializable {
    private String id;
    private String voteSum;
    /**
     * Starts as an empty list, so getOptionList is non-null until setOptionList replaces it;
     * setOptionList stores whatever it is given, including null.
     */
    private List<VoteItem> optionList = new ArrayList<>();
    private String voteTitle;
    /**
     * expire and vote are stored flags; neither is worked out here from currentTime or endDate.
     */
    private boolean expire;
    private String currentTime;
    private String endDate;
    private boolean vote;
    private String userId;
    private String postId;

    public String getVoteSum() {
        return voteSum;
    }

    public List<VoteItem> getOptionList() {
        return optionList;
    }

    public String getVoteTitle() {
        return voteTitle;
    }

    public boolean isExpire() {
        return expire;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public boolean isVote() {
        return vote;
    }

    public String getUserId() {
        return userId;
    }

    public void setVote(boolean vote) {
        this.vote = vote;
    }

    public void setVoteTitle(String voteTitle) {
        this.voteTitle = voteTitle;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setOptionList(List<VoteItem> optionList) {
        this.optionList = optionList;
    }

    public String getPostId() {
        return postId;
    }

    public String getId() {
        return id;
    }
}
