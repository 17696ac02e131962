package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The task lists of the mission page: cash tasks and consume tasks as received (cash, consume),
 * and the same tasks grouped by group key (cashList, consumeList, filled by MissionVM).
 */
public class AccountBalance {

    @SerializedName("cash")
    private List<MissionItem> cash;

    @SerializedName("cashList")
    private List<MissionGroup> cashList;

    @SerializedName("consume")
    private List<MissionItem> consume;

    @SerializedName("consumeList")
    private List<MissionGroup> consumeList;

    /**
     * Kept as the string received and never parsed here.
     */
    @SerializedName("money")
    private String money;

    public void setCashList(List<MissionGroup> list) {
        this.cashList = list;
    }

    public void setConsumeList(List<MissionGroup> list) {
        this.consumeList = list;
    }

    /**
     * Gson leaves a list null, not empty, when its key is absent.
     */
    public List<MissionItem> getCash() {
        return this.cash;
    }

    public List<MissionGroup> getCashList() {
        return this.cashList;
    }

    public List<MissionItem> getConsume() {
        return this.consume;
    }

    public List<MissionGroup> getConsumeList() {
        return this.consumeList;
    }

    public String getMoney() {
        return this.money;
    }
}
