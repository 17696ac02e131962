/*
 * A mutable, Serializable pair of int scores with public fields and matching getters and setters,
 * so callers may use either; the no-argument constructor leaves both scores at 0.
 */
package com.yb.ballworld.baselib.data.match;

import java.io.Serializable;

/**
 * 一个阶段的比分：team1 主队，team2 客队。
 */
public class MatchScheduleTodayPeriodItemScoreBean implements Serializable {
    public int team1;
    public int team2;

    public MatchScheduleTodayPeriodItemScoreBean() {
    }

    public MatchScheduleTodayPeriodItemScoreBean(int team1, int team2) {
        this.team1 = team1;
        this.team2 = team2;
    }

    public int getTeam1() {
        return team1;
    }

    public void setTeam1(int team1) {
        this.team1 = team1;
    }

    public int getTeam2() {
        return team2;
    }

    public void setTeam2(int team2) {
        this.team2 = team2;
    }
}
