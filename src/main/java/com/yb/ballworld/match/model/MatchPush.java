/*
 * Groups the events pushed for one match with its match id and sport id. getEvents returns the
 * stored list itself, which may be null.
 */
package com.yb.ballworld.match.model;

import java.util.List;

/**
 * 一场比赛的推送：比赛、运动与事件。
 */
public class MatchPush implements java.io.Serializable {
    private String matchId;
    private int sportId;
    private List<MatchPushEvent> events;

    public String getMatchId() {
        return matchId;
    }

    public int getSportId() {
        return sportId;
    }

    public List<MatchPushEvent> getEvents() {
        return events;
    }
}
