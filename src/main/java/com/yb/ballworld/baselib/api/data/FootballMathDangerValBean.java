package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class FootballMathDangerValBean implements Serializable {
    private int team;
    private float time;
    private int dangerVal;

    public int getTeam() {
        return team;
    }

    public float getTime() {
        return time;
    }

    public int getDangerVal() {
        return dangerVal;
    }
}
