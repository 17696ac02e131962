/*
 * Immutable pair of match id and sport type. Both fields are final and set only by the
 * constructor, so an instance passed between screens cannot change.
 */
package com.yb.ballworld.launcher.entity;

import java.io.Serializable;

/**
 * 打开一场比赛的直播页所需的参数：比赛 id 与球类（1 足球、2 篮球……）。
 */
public class MatchLiveParams implements Serializable {
    private final int matchId;
    private final int sportType;

    public MatchLiveParams(int matchId, int sportType) {
        this.matchId = matchId;
        this.sportType = sportType;
    }

    public int getMatchId() {
        return matchId;
    }

    public int getSportType() {
        return sportType;
    }
}
