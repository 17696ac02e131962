/*
 * A row model for a standings list. getItemType returns the public itemType field, and the other
 * fields are set directly by whoever builds the rows.
 */
package com.belnevio.sports;

/**
 * 积分榜的一行：1 表头（球队数），2 一支球队（名次、胜/平/负、积分；normal 为 false 时标红，
 * contentPos 1 是第一行）。
 */
public class PointsItem implements ItemTypeProvider2 {
    public int itemType;
    public int teamCount;
    public int contentPos;
    public boolean normal = true;
    public int rank;
    public String teamName;
    public int win;
    public int draw;
    public int lose;
    public int points;

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getContentPos() {
        return contentPos;
    }
}
