/*
 * Mutable holder for one soccer match event with team names in three variants each, scores and
 * event counts. The full constructor fills the id, side, names, counts and times and derives
 * totalCount. eventType is set afterwards through setEventType, and the score fields stay at 0
 * unless assigned directly.
 */
package com.belnevio.sports;

/**
 * 足球比赛事件（进球、红牌、角球等）：列表弹窗与提示音用。
 */
public class MatchEvent {
    public int matchId;
    /**
     * 事件类型（30 角球等）
     */
    public int eventType;
    /**
     * 事件方：1 主队，2 客队
     */
    public int side;
    /**
     * 1 表示主队的事件
     */
    public int isHome;
    public String hostName;
    public String hostNameTc;
    public String hostNameEn;
    public String guestName;
    public String guestNameTc;
    public String guestNameEn;
    public int hostScore;
    public int guestScore;
    public int totalScore;
    /**
     * 事件计数（红牌数、角球数）
     */
    public int hostCount;
    public int guestCount;
    public int total;
    public int totalCount;
    public long timePlayed;
    public long matchTime;
    public long startTime;

    public MatchEvent() {
    }

    public MatchEvent(int matchId, int side, String hostName, String hostNameTc, String hostNameEn,
                      String guestName, String guestNameTc, String guestNameEn,
                      int hostCount, int guestCount, long timePlayed, long matchTime) {
        // Only these fields are set here; isHome, eventType, the scores, total, totalScore and
        // startTime keep their defaults until assigned.
        this.matchId = matchId;
        this.side = side;
        this.hostName = hostName;
        this.hostNameTc = hostNameTc;
        this.hostNameEn = hostNameEn;
        this.guestName = guestName;
        this.guestNameTc = guestNameTc;
        this.guestNameEn = guestNameEn;
        this.hostCount = hostCount;
        this.guestCount = guestCount;
        // Derived once here: with hostCount 2 and guestCount 1, totalCount is 3, and later writes
        // to either count do not update it.
        this.totalCount = hostCount + guestCount;
        this.timePlayed = timePlayed;
        this.matchTime = matchTime;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public int getHostScore() {
        return hostScore;
    }

    public int getGuestScore() {
        return guestScore;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public int getHostCount() {
        return hostCount;
    }

    public int getGuestCount() {
        return guestCount;
    }
}
