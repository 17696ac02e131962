/*
 * Carries one period's score for a schedule entry as plain public fields, kept Serializable so it
 * can be passed whole; only the two scores have getters, while type, statusCode and name are read
 * directly.
 */
package com.yb.ballworld.baselib.data.match;

import java.io.Serializable;

/**
 * 一节（篮球）或一局（网球、棒球）的比分：team1 主队，team2 客队。
 */
public class MatchScheduleTodayPeriodItemBean implements Serializable {
    public int type;
    public int statusCode;
    public String name;
    public int team1;
    public int team2;

    public MatchScheduleTodayPeriodItemBean() {
    }

    /**
     * Score-only form: type and statusCode stay 0 and name stays null.
     */
    public MatchScheduleTodayPeriodItemBean(int team1, int team2) {
        this.team1 = team1;
        this.team2 = team2;
    }

    public MatchScheduleTodayPeriodItemBean(int type, int statusCode, String name, int team1, int team2) {
        this.type = type;
        this.statusCode = statusCode;
        this.name = name;
        this.team1 = team1;
        this.team2 = team2;
    }

    public int getTeam1() {
        return team1;
    }

    public int getTeam2() {
        return team2;
    }
}
