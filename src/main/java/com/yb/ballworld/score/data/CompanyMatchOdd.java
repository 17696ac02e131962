/*
 * Gson holder for the coOddsWithMatchList array of MatchIndex entries; null when absent.
 */
package com.yb.ballworld.score.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompanyMatchOdd {
    @SerializedName("coOddsWithMatchList")
    public List<MatchIndex> coOddsWithMatchList = null;
}
