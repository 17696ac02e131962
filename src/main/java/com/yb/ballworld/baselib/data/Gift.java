/*
 * Serializable gift record that combines catalogue fields (id, type, name, price, integral,
 * giftMark, iconUrl) with combo counters and per-send details: sender, count and anchorName. Most
 * fields have both a getter and a setter, so one instance can be filled from outside and then
 * edited by hand, for example to set the sender before it is shown. price and integral are
 * strings, so any arithmetic on them needs parsing by the caller.
 */
package com.yb.ballworld.baselib.data;

import java.io.Serializable;

public class Gift implements Serializable {
    /**
     * currentComboCount and comboCount are separate ints with plain setters; nothing here keeps
     * the current value at or below comboCount, or resets either one.
     */
    private int currentComboCount;
    private int comboCount;
    private boolean packageGIft;
    /**
     * A flag set only through setComboStatus; it is not derived from the two counters.
     */
    private boolean comboStatus;
    private String id;
    private int type;
    /**
     * Has a getter but no setter, so it holds only what fills it from outside.
     */
    private String integral;
    private String giftMark;
    private String price;
    private String name;
    /** 动画用：送礼人、头像、数量、对谁（主播名） */
    private String userName;
    private String userId;
    private String userHeadUrl;
    private String iconUrl;
    /**
     * A plain int with no lower bound; it is 0 when unset.
     */
    private int count;
    private String anchorName;

    public int getCurrentComboCount() {
        return currentComboCount;
    }

    public int getComboCount() {
        return comboCount;
    }

    public void setCurrentComboCount(int currentComboCount) {
        this.currentComboCount = currentComboCount;
    }

    public void setComboCount(int comboCount) {
        this.comboCount = comboCount;
    }

    public boolean isPackageGIft() {
        return packageGIft;
    }

    public boolean isComboStatus() {
        return comboStatus;
    }

    public void setComboStatus(boolean comboStatus) {
        this.comboStatus = comboStatus;
    }

    public void setPackageGIft(boolean packageGIft) {
        this.packageGIft = packageGIft;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getIntegral() {
        return integral;
    }

    public String getGiftMark() {
        return giftMark;
    }

    public String getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setGiftMark(String giftMark) {
        this.giftMark = giftMark;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }
}
