/*
 * Adds to BaseRequest a matchStatus number that Gson maps from the matchStatus JSON key, with a
 * plain getter and setter.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

/**
 * 带比赛状态的推送数据
 */
public class BaseMatchStatus extends BaseRequest {
    @SerializedName("matchStatus")
    public int matchStatus;

    public int getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }
}
