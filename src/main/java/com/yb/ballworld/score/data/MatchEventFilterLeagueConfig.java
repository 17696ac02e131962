/*
 * Immutable pairing of a MatchFilterConfig with the sport type it was saved for, so whoever
 * receives it can tell which sport's list the conditions apply to.
 */
package com.yb.ballworld.score.data;

import com.yb.ballworld.baselib.data.match.MatchFilterConfig;

/**
 * 筛选页保存后发给比分列表的筛选条件
 */
public class MatchEventFilterLeagueConfig {
    private MatchFilterConfig macthFilterConfig;
    private int sportType;

    public MatchEventFilterLeagueConfig(MatchFilterConfig macthFilterConfig, int sportType) {
        this.macthFilterConfig = macthFilterConfig;
        this.sportType = sportType;
    }

    public MatchFilterConfig getMacthFilterConfig() {
        return macthFilterConfig;
    }

    public int getSportType() {
        return sportType;
    }
}
