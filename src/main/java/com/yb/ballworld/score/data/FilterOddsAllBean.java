/*
 * Holds the two lists of FilterOddsBean options that Gson fills from the asiaRate and dxRate JSON
 * arrays. Either list is null when its key is absent, and the setters swap the whole list
 * reference.
 */
package com.yb.ballworld.score.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterOddsAllBean {
    @SerializedName("asiaRate")
    private List<FilterOddsBean> asiaRate;
    @SerializedName("dxRate")
    private List<FilterOddsBean> dxRate;

    public List<FilterOddsBean> getAsiaRate() {
        return asiaRate;
    }

    public List<FilterOddsBean> getDxRate() {
        return dxRate;
    }

    public void setAsiaRate(List<FilterOddsBean> asiaRate) {
        this.asiaRate = asiaRate;
    }

    public void setDxRate(List<FilterOddsBean> dxRate) {
        this.dxRate = dxRate;
    }
}
