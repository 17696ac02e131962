/*
 * A read-only row with an int rank and String teamName, promotion and color; color stays text and
 * is not parsed here.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

/**
 * 淘汰赛/晋级图的一行：名次、球队与它落入的晋级区（名称与颜色）。
 */
public class FootballPromotionChart implements Serializable {
    private int rank;
    private String teamName;
    private String promotion;
    private String color;

    public int getRank() {
        return rank;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getPromotion() {
        return promotion;
    }

    public String getColor() {
        return color;
    }
}
