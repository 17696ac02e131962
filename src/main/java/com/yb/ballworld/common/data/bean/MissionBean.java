/*
 * One daily reward entry; day number, reward type id and amount are all kept as strings and
 * returned unparsed.
 */
package com.yb.ballworld.common.data.bean;

import java.io.Serializable;

public class MissionBean implements Serializable {
    private String checkIn;
    private String rewardTypeId;
    private String rewardAmount;

    public String getCheckIn() {
        return checkIn;
    }

    public String getRewardTypeId() {
        return rewardTypeId;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }
}
