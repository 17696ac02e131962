package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountBalance {

    @SerializedName("cash")
    private List<BalanceItem> cash;

    @SerializedName("cashList")
    private List<BalanceListItem> cashList;

    @SerializedName("consume")
    private List<BalanceItem> consume;

    @SerializedName("consumeList")
    private List<BalanceListItem> consumeList;

    /**
     * Kept as the string received and never parsed here.
     */
    @SerializedName("money")
    private String money;

    public void setCashList(List<BalanceListItem> list) {
        this.cashList = list;
    }

    public void setConsumeList(List<BalanceListItem> list) {
        this.consumeList = list;
    }

    /**
     * Gson leaves a list null, not empty, when its key is absent.
     */
    public List<BalanceItem> getCash() {
        return this.cash;
    }

    public List<BalanceListItem> getCashList() {
        return this.cashList;
    }

    public List<BalanceItem> getConsume() {
        return this.consume;
    }

    public List<BalanceListItem> getConsumeList() {
        return this.consumeList;
    }

    public String getMoney() {
        return this.money;
    }
}
