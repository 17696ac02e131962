/*
 * Pairs a host side and an away side for one labelled row. Each side has an int percent, a display
 * string and a start colour, all read-only through getters.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

/** 主客场统计的一行：两侧百分比、数值与柱的起始颜色（ARGB） */
public class FootballHostAwayValueBean implements Serializable {
    /**
     * The percent is an int held apart from hostValue, so a bar can be sized from the number while
     * the text shows the string as given.
     */
    private int hostPercent;
    private String hostValue;
    private int startColorLeft;
    private String des;
    private int awayPercent;
    private String awayValue;
    private int startColorRight;

    public int getHostPercent() {
        return hostPercent;
    }

    public String getHostValue() {
        return hostValue;
    }

    public int getStartColorLeft() {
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

    public int getStartColorRight() {
        return startColorRight;
    }
}
