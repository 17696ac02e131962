/*
 * Serializable pair of counts, moreCompNum and myCusTitleNum, that Gson fills from JSON; a count
 * missing from the JSON stays at the int default of 0.
 */
package com.yb.ballworld.score.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CusTitleEventBean implements Serializable {
    @SerializedName("moreCompNum")
    private int moreCompNum;
    @SerializedName("myCusTitleNum")
    private int myCusTitleNum;

    public int getMoreCompNum() {
        return moreCompNum;
    }

    public int getMyCusTitleNum() {
        return myCusTitleNum;
    }

    public void setMoreCompNum(int moreCompNum) {
        this.moreCompNum = moreCompNum;
    }

    public void setMyCusTitleNum(int myCusTitleNum) {
        this.myCusTitleNum = myCusTitleNum;
    }
}
