/*
 * Gson-mapped holder for an account's invite link and integer totals; each field is filled from
 * the JSON key of the same name and read back through getters, and getVisit and getAward give
 * second names for totalCount and totalCommission.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountInfo extends BaseBean2 implements Serializable {

    @SerializedName("inviteUrl")
    private String inviteUrl;
    @SerializedName("alreadyMoney")
    private int alreadyMoney;
    @SerializedName("totalCount")
    private int totalCount;
    @SerializedName("totalCommission")
    private int totalCommission;
    @SerializedName("totalMoney")
    private int totalMoney;

    public String getInviteUrl() {
        return inviteUrl;
    }

    public int getAlreadyMoney() {
        return alreadyMoney;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /** 邀请到的人数（getVisit 为调用方用的名字） */
    public int getVisit() {
        // Returns the same field as getTotalCount, so the two always agree.
        return totalCount;
    }

    /** 累计佣金（getAward 为调用方用的名字） */
    public int getAward() {
        return totalCommission;
    }

    public int getTotalCommission() {
        return totalCommission;
    }

    public int getTotalMoney() {
        return totalMoney;
    }
}
