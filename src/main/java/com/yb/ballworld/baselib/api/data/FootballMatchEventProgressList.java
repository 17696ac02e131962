/*
 * One match event holding a type id and name, timePlayed, team, a status code and name, and the x,
 * y and xy values. Only xy and timePlayed have setters, so those two are the fields callers can
 * rewrite after loading.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class FootballMatchEventProgressList implements Serializable {
    private int typeId;
    private String typeName;
    private int timePlayed;
    private int team;
    private int x;
    private int y;
    private int xy;
    private int statusCode;
    private String statusName;

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getTimePlayed() {
        return timePlayed;
    }

    public int getTeam() {
        return team;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    /**
     * Writable, while x and y can only be read.
     */
    public void setXy(int xy) {
        this.xy = xy;
    }

    public int getXy() {
        return xy;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusName() {
        return statusName;
    }

    /**
     * Lets callers overwrite the stored timePlayed value.
     */
    public void setTimePlayed(int timePlayed) {
        this.timePlayed = timePlayed;
    }
}
