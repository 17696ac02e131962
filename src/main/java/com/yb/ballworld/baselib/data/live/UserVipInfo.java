/*
 * Combines noble status, rank, badge and expiry with three balance strings and the room fields
 * anchorId, anchorName and chatId. Every field has a setter, so an instance can be built up
 * piecewise as well as filled from data. Only vip, name, sorted, badgeUrl, expireDate and anchorId
 * can be read back here. The three balances, anchorName and chatId are write-only in this class.
 */
package com.yb.ballworld.baselib.data.live;

import java.io.Serializable;

/**
 * 用户的贵族信息（是否贵族、等级 sorted、徽章、到期日）与余额，及所在直播间。
 */
public class UserVipInfo implements Serializable {
    private boolean vip;
    private String name;
    /**
     * sorted is a string, so ordering by it compares text unless callers parse it; for example,
     * "10" sorts before "9".
     */
    private String sorted;
    private String badgeUrl;
    private String expireDate;
    /**
     * The three balances are independent strings; setting balance does not derive topUpBalance or
     * unTopUpBalance.
     */
    private String balance;
    private String topUpBalance;
    private String unTopUpBalance;
    private String anchorId;
    private String anchorName;
    private String chatId;

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSorted() {
        return sorted;
    }

    public void setSorted(String sorted) {
        this.sorted = sorted;
    }

    public String getBadgeUrl() {
        return badgeUrl;
    }

    public void setBadgeUrl(String badgeUrl) {
        this.badgeUrl = badgeUrl;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setTopUpBalance(String topUpBalance) {
        this.topUpBalance = topUpBalance;
    }

    public void setUnTopUpBalance(String unTopUpBalance) {
        this.unTopUpBalance = unTopUpBalance;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }
}
