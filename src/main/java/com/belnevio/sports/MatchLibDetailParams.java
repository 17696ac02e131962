/*
 * Sport type, league id and season id are fixed at construction, and only the tab index can change
 * afterwards through setTab. Being Serializable, the whole object can travel as one intent extra.
 */
package com.belnevio.sports;

import java.io.Serializable;

/**
 * 打开资料库联赛页（MatchLibDetailActivity）的参数：运动类型、联赛、赛季与初始标签。
 * 经 "params" extra 传递。
 */
public class MatchLibDetailParams implements Serializable {
    private final int sportType;
    private final String leagueId;
    private final String seasonId;
    /**
     * The constructor does not set this, so it stays 0 until setTab is called.
     */
    private int tabIndex;

    public MatchLibDetailParams(int sportType, String leagueId, String seasonId) {
        this.sportType = sportType;
        this.leagueId = leagueId;
        this.seasonId = seasonId;
    }

    public int getSportType() {
        return sportType;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public void setTab(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
