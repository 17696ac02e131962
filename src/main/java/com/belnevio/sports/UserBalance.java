/*
 * Gson-mapped user balance record. Only description and balance have accessors, and balance is
 * also public.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserBalance extends BaseBean2 implements Serializable {
    @SerializedName("userId")
    private int userId;

    @SerializedName("balance")
    public double balance;

    @SerializedName("integral")
    private int integral;

    @SerializedName("description")
    private String description;

    /**
     * Divides the raw stored balance by 100, so 1250 gives 12.5.
     */
    public double getBalanceYuan() {
        return balance / 100.0;
    }

    public String getDescription() {
        return description;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }
}
