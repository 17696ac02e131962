/*
 * One vote option with its count and ratio, both as strings; only the ratio and option text can be
 * changed.
 */
package com.yb.ballworld.common.data.bean;

import java.io.Serializable;

public class VoteItem implements Serializable {
    private String voteSum;
    private String ratio;
    /**
     * Defaults to an empty string, so getVoteOption is non-null unless setVoteOption is given
     * null.
     */
    private String voteOption = "";
    private String id;

    public String getVoteSum() {
        return voteSum;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getRatio() {
        return ratio;
    }

    public String getVoteOption() {
        return voteOption;
    }

    public void setVoteOption(String voteOption) {
        this.voteOption = voteOption;
    }

    public String getId() {
        return id;
    }
}
