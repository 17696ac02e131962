/*
 * Describes one box: id, name, image, type, price, open status, countdown and time strings, plus
 * openTime, key, index and the last and next flags, which have setters so they can be filled after
 * loading.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 一个观看宝箱：openStatus 1 已开启、2 可领取、3 未到时间；countdown 为开启还需的毫秒数。
 */
public class LuckyBox implements Serializable {
    private String id;
    private String name;
    private String imgUrl;
    private String type;
    private String price;
    private String openStatus;
    /**
     * Countdown is a long while the time fields are strings; only countdown can be used in
     * arithmetic without parsing.
     */
    private long countdown;
    private String currentTime;
    private String openTime;
    private String key;
    /**
     * index defaults to 0, so an unset index looks the same as the first position.
     */
    private int index;
    /**
     * last and next are independent booleans; nothing here stops both from being true.
     */
    private boolean last;
    private boolean next;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getOpenStatus() {
        return openStatus;
    }

    public long getCountdown() {
        return countdown;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public boolean isNext() {
        return next;
    }

    public void setNext(boolean next) {
        this.next = next;
    }
}
