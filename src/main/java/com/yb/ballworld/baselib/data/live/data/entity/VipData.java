package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 一个贵族等级（名称、等级 sorted、价格、折扣）及其特权说明。
 */
public class VipData implements Serializable {
    private String id;
    private String name;
    private String sorted;
    private String price;
    private String discount;
    private String validCount;
    private int picResId;
    private String mount;
    private String noble;
    private String talk;
    private String seat;
    private String broadCast;
    private boolean horn;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSorted() {
        return sorted;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getValidCount() {
        return validCount;
    }

    public int getPicResId() {
        return picResId;
    }

    public void setPicResId(int picResId) {
        this.picResId = picResId;
    }

    public String getMount() {
        return mount;
    }

    public void setMount(String mount) {
        this.mount = mount;
    }

    public String getNoble() {
        return noble;
    }

    public void setNoble(String noble) {
        this.noble = noble;
    }

    public String getTalk() {
        return talk;
    }

    public void setTalk(String talk) {
        this.talk = talk;
    }

    public String getSeat() {
        return seat;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public String getBroadCast() {
        return broadCast;
    }

    public void setBroadCast(String broadCast) {
        this.broadCast = broadCast;
    }

    public boolean isHorn() {
        return horn;
    }

    public void setHorn(boolean horn) {
        this.horn = horn;
    }
}
