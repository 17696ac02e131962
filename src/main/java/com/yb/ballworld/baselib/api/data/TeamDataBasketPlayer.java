/*
 * Holds one player row of a squad list; the same type also serves as the header row once its
 * itemType is set to 1.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

/**
 * 篮球球队阵容的一名球员：号码、名字、位置、年龄；itemType 1 是列表的表头行。
 */
public class TeamDataBasketPlayer implements Serializable {
    private int itemType;
    private String playerId;
    private String name;
    private String shirtNumber;
    private String position;
    /**
     * Age is a primitive int, so a missing age reads as 0, while the shirt number stays a string
     * and can be null.
     */
    private int age;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getName() {
        return name;
    }

    public String getShirtNumber() {
        return shirtNumber;
    }

    public String getPosition() {
        return position;
    }

    public int getAge() {
        return age;
    }
}
