/*
 * One level's data: id, name, sorted, discount and validCount are readable, while picResId, mount,
 * noble, talk, seat, broadCast and horn are write-only here, filled through setters.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 一个贵族等级（名称、等级 sorted、价格、折扣）及其特权说明。
 */
public class VipData implements Serializable {
    private String id;
    private String name;
    /**
     * sorted is a string, so ordering by it as text puts "10" before "9" unless it is parsed
     * first.
     */
    private String sorted;
    private String discount;
    private String validCount;
    private int picResId;
    private String mount;
    private String noble;
    private String talk;
    private String seat;
    private String broadCast;
    /**
     * horn is the only boolean among the extras and is false by default.
     */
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

    public String getDiscount() {
        return discount;
    }

    /**
     * discount is the one readable field that can also be overwritten after loading.
     */
    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getValidCount() {
        return validCount;
    }

    public void setPicResId(int picResId) {
        this.picResId = picResId;
    }

    public void setMount(String mount) {
        this.mount = mount;
    }

    public void setNoble(String noble) {
        this.noble = noble;
    }

    public void setTalk(String talk) {
        this.talk = talk;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public void setBroadCast(String broadCast) {
        this.broadCast = broadCast;
    }

    public void setHorn(boolean horn) {
        this.horn = horn;
    }
}
