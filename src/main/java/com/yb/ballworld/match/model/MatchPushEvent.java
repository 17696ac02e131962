/*
 * Holds one pushed event's type code and content text. matchId and matchType have setters, so the
 * event can be tagged with its match after creation.
 */
package com.yb.ballworld.match.model;

/**
 * 比赛推送里的一个事件（进球、红牌等）。
 */
public class MatchPushEvent implements java.io.Serializable {
    private String matchId;
    private int matchType;
    private int type;
    private String content;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
