/*
 * A data holder for one player statistics row, read only through getters. No setters or
 * constructor arguments are shown, so the fields are filled from outside.
 */
package com.belnevio.sports;

/**
 * 球员资料的分项统计一行：某赛季某赛事的出场/首发、出场时间、进球/助攻、黄牌/红牌。
 */
public class SubTotalRecord {
    private String season;
    private String leagueName;
    private int appearances;
    private int starts;
    /**
     * Kept as text, unlike the int counts.
     */
    private String playTime;
    private int goals;
    private int assists;
    private int yellowCards;
    private int redCards;

    public String getSeason() {
        return season;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public int getAppearances() {
        return appearances;
    }

    public int getStarts() {
        return starts;
    }

    public String getPlayTime() {
        return playTime;
    }

    public int getGoals() {
        return goals;
    }

    public int getAssists() {
        return assists;
    }

    public int getYellowCards() {
        return yellowCards;
    }

    public int getRedCards() {
        return redCards;
    }
}
