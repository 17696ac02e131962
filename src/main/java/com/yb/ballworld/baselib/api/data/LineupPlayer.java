/*
 * A player row for a lineup or player-stats list. Season figures are boxed types, so any of them
 * can be null when absent. Client-side fields order, rank, orderIndex and orderStatue are written
 * by callers through setters. itemType tells a multi-layout list whether the row is a header or a
 * player.
 */
package com.yb.ballworld.baselib.api.data;

import com.belnevio.sports.ItemTypeProvider2;
import java.io.Serializable;

public class LineupPlayer implements ItemTypeProvider2, Serializable {
    /**
     * Wrapper types keep "no value" as null; unboxing a null getter result into a primitive throws
     * NullPointerException, so callers must check first.
     */
    private Float rating;
    private Integer goals;
    private Integer assist;
    private Integer matches;
    private Integer started;
    private Integer minutesPlayed;
    private Integer yellow;
    private Integer red;
    private Integer totalShots;
    private Integer passesPercent;
    private Integer totalDuels;
    private Integer mvp;
    /**
     * The value has no unit of its own; the unit string is held separately in marketvalueUnit.
     */
    private Double marketvalue;
    /**
     * Primitive float defaulting to 0 until setOrder is called.
     */
    private float order;
    private int rank;
    private int orderIndex;
    private int orderStatue;
    /** 2 球员行（接口给出的行），1 表头行（页面自己加的） */
    private int itemType = 2;
    private String shirtNumber;
    private String picUrl;
    private String cnName;
    /**
     * Boxed like the stats, so a missing age stays null.
     */
    private Integer age;
    private String position;
    private String playerId;
    private String marketvalueUnit;

    public Float getRating() {
        return rating;
    }

    public Integer getGoals() {
        return goals;
    }

    public Integer getAssist() {
        return assist;
    }

    public Integer getMatches() {
        return matches;
    }

    public Integer getStarted() {
        return started;
    }

    public Integer getMinutesPlayed() {
        return minutesPlayed;
    }

    public Integer getYellow() {
        return yellow;
    }

    public Integer getRed() {
        return red;
    }

    public Integer getTotalShots() {
        return totalShots;
    }

    public Integer getPassesPercent() {
        return passesPercent;
    }

    public Integer getTotalDuels() {
        return totalDuels;
    }

    public Integer getMvp() {
        return mvp;
    }

    public Double getMarketvalue() {
        return marketvalue;
    }

    public void setOrder(float order) {
        this.order = order;
    }

    /**
     * Returns 0 until setOrder has been called.
     */
    public float getOrder() {
        return order;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    /** 行类型（调用方写作 setItmeType）：1 表头行 */
    public void setItmeType(int itmeType) {
        this.itemType = itmeType;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setOrderStatue(int orderStatue) {
        this.orderStatue = orderStatue;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getShirtNumber() {
        return shirtNumber;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getCnName() {
        return cnName;
    }

    public Integer getAge() {
        return age;
    }

    public String getPosition() {
        return position;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getMarketvalueUnit() {
        return marketvalueUnit;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public int getOrderStatue() {
        return orderStatue;
    }
}
