/*
 * A public-field row for a lineup table. Type-only rows use the int constructor, while player rows
 * are built empty and then filled field by field.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.List;

/**
 * 阵容表的一行：本场或本赛季的一名球员（currentType 区分表头与数据行）。
 */
public class FootballLineupThisMatchData implements Serializable {
    public String shirtNumber;
    public String name;
    public String position;
    public int substitute;
    public int playTimeTotal;
    public String events;
    /**
     * upTimeList and downTimeList are independent lists of Integer; nothing here pairs or orders
     * their entries.
     */
    public List<Integer> upTimeList;
    public List<Integer> downTimeList;
    public int currentType;
    public int startingNum;
    public int subsUp;
    public int playTime;
    public int penalties;
    public int goal;
    public String assists;

    /** 表头等非球员行，currentType 为行类型 */
    public FootballLineupThisMatchData(int currentType) {
        this.currentType = currentType;
    }

    /**
     * Leaves currentType at 0 and every other field at its default.
     */
    public FootballLineupThisMatchData() {}
}
