/*
 * One value per team and time named dangerVal, all ints read through getters.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class FootballMathDangerValBean implements Serializable {
    private int team;
    private int time;
    private int dangerVal;

    public int getTeam() {
        return team;
    }

    public int getTime() {
        return time;
    }

    public int getDangerVal() {
        return dangerVal;
    }
}
