/*
 * Holds a season summary as read-only values; teamNum and rounds are primitive ints, so missing
 * numbers read as 0, while missing text reads as null.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

/**
 * 联赛一个赛季的概况：名称、赛季、球队数、轮数、领头球队、所属国家。
 */
public class SoccerSurveyInfo implements Serializable {
    private String season;
    private int teamNum;
    private int rounds;
    private String leader;
    private String country;

    public String getSeason() {
        return season;
    }

    public int getTeamNum() {
        return teamNum;
    }

    public int getRounds() {
        return rounds;
    }

    public String getLeader() {
        return leader;
    }

    public String getCountry() {
        return country;
    }
}
