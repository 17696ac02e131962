/*
 * Serializable standings row for one team: rank, win, draw and lost counts, goals, points and a
 * continuousStatus, nearly all held as strings. Only currTeamName can be written through a setter.
 * Every other field keeps whatever value fills it from outside, and callers read those through
 * getters.
 */
package com.yb.ballworld.baselib.api.entity;

import java.io.Serializable;

public class LeaguePoint implements Serializable {
    private int leagueName;
    private String teamRank;
    /**
     * Stored as given, apart from currTeamName; nothing in this class derives one from the other
     * or checks its length.
     */
    private String currTeamNameLen4;
    /**
     * Win, draw and lost arrive as strings, so a caller that adds or sorts them must parse them
     * and handle null or empty text.
     */
    private String win;
    private String draw;
    private String lost;
    private String goal;
    private String lostGoal;
    /**
     * point, points and lostPoints are separate strings; nothing here computes one from another.
     */
    private String point;
    private String depart;
    private String points;
    private String lostPoints;
    private String continuousStatus;
    private String teamId;
    private String currTeamName;

    public int getLeagueName() {
        return leagueName;
    }

    public String getTeamRank() {
        return teamRank;
    }

    public String getCurrTeamNameLen4() {
        return currTeamNameLen4;
    }

    public String getWin() {
        return win;
    }

    public String getDraw() {
        return draw;
    }

    public String getLost() {
        return lost;
    }

    public String getGoal() {
        return goal;
    }

    public String getLostGoal() {
        return lostGoal;
    }

    public String getPoint() {
        return point;
    }

    public String getDepart() {
        return depart;
    }

    public String getPoints() {
        return points;
    }

    public String getLostPoints() {
        return lostPoints;
    }

    public String getContinuousStatus() {
        return continuousStatus;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setCurrTeamName(String currTeamName) {
        this.currTeamName = currTeamName;
    }
}
