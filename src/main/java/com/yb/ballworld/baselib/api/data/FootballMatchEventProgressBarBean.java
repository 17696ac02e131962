/*
 * One event on a progress bar: team, time and typeId as ints plus content text, all read-only
 * through getters.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class FootballMatchEventProgressBarBean implements Serializable {
    private int team;
    private int time;
    private int typeId;
    private String content;

    public int getTeam() {
        return team;
    }

    public int getTime() {
        return time;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getContent() {
        return content;
    }
}
