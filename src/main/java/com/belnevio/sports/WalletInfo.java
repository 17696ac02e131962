/*
 * Gson-mapped wallet record whose fields are all kept as strings. Only balance, password and
 * withdraw threshold have getters, and each returns a formatted value instead of the raw field:
 * balance through TextFormat.formatBalance, the other two through StringUtils6.toDisplayText.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

public class WalletInfo {
    @SerializedName("balance")
    private String balance;
    @SerializedName("id")
    private String identifier;
    @SerializedName("password")
    private String password;
    @SerializedName("settled")
    private String settled;
    @SerializedName("toBeSettled")
    private String toBeSettled;
    @SerializedName("userId")
    private String userId;
    @SerializedName("walletBalance")
    private String walletBalance;
    @SerializedName("withdrawThreshold")
    private String withdrawThreshold;

    public String getBalance() {
        return TextFormat.formatBalance(this.balance);
    }

    public String getPassword() {
        return StringUtils6.toDisplayText(this.password);
    }

    public String getWithdrawThreshold() {
        return StringUtils6.toDisplayText(this.withdrawThreshold);
    }
}
