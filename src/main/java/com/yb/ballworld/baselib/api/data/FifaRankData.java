/*
 * Holds one ranking row. Unlike most beans in this package it has a setter for every field as well
 * as a getter.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

/**
 * 世界排名的一行（国家队/俱乐部）：名次、球队、队徽与积分。
 */
public class FifaRankData implements Serializable {
    /**
     * An int, so a missing rank reads as 0.
     */
    private int rank;
    private String teamId;
    private String name;
    private String logo;
    /**
     * Kept as a String, so it displays as given and must be parsed before any numeric comparison.
     */
    private String points;

    public int getRank() {
        return rank;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getPoints() {
        return points;
    }

    // setters: the club ranks are parsed with fastjson, which fills fields through them
    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
