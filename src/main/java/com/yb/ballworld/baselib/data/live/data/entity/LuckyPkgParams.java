/*
 * Mutable parameter bag for packet requests: room, chat, anchor and packet ids as strings, and
 * amount, count, sub type and type as ints, each with a getter and setter.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 发红包/抢红包的参数：金额（球票）、个数、类型。
 */
public class LuckyPkgParams implements Serializable {
    private String roomId;
    private String chatId;
    private String anchorId;
    private String luckyPkgId;
    /**
     * Amount and count are plain ints with no checks; zero or negative values pass through as set.
     */
    private int mount;
    private int num;
    /**
     * subType and type are both 0 until set, so an unset one cannot be told apart from an explicit
     * 0.
     */
    private int subType;
    private int type;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public String getLuckyPkgId() {
        return luckyPkgId;
    }

    public void setLuckyPkgId(String luckyPkgId) {
        this.luckyPkgId = luckyPkgId;
    }

    public int getMount() {
        return mount;
    }

    public void setMount(int mount) {
        this.mount = mount;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
