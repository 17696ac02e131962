/*
 * Carries a match id, a focus value and a sport type as a mutable object with getters and setters.
 */
package com.yb.ballworld.score.common.event;

/**
 * 关注状态
 *
 */
public class MatchCollectEvent {
    public int focus;
    public int matchId;
    public int sportType;

    /**
     * Takes matchId first and focus second, unlike the field order, so callers must pass the two
     * ints in this order.
     */
    public MatchCollectEvent(int matchId, int focus, int sportType) {
        this.matchId = matchId;
        this.focus = focus;
        this.sportType = sportType;
    }

    public int getFocus() {
        return focus;
    }

    public int getMatchId() {
        return matchId;
    }

    public int getSportType() {
        return sportType;
    }

    public void setFocus(int focus) {
        this.focus = focus;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }
}
