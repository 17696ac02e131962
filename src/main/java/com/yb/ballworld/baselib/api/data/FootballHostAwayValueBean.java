package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class FootballHostAwayValueBean implements Serializable {
    private int hostPercent;
    private String hostValue;
    private String startColorLeft;
    private String des;
    private int awayPercent;
    private String awayValue;
    private String startColorRight;

    public int getHostPercent() {
        return hostPercent;
    }

    public String getHostValue() {
        return hostValue;
    }

    public String getStartColorLeft() {
        return startColorLeft;
    }

    public String getDes() {
        return des;
    }

    public int getAwayPercent() {
        return awayPercent;
    }

    public String getAwayValue() {
        return awayValue;
    }

    public String getStartColorRight() {
        return startColorRight;
    }
}
