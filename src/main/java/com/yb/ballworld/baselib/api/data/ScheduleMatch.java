/*
 * Holds one scheduled match for a list: league, team names, full-time and half-time scores as
 * strings, a status code and a nested stats object. Most fields are read-only. The start date,
 * start time and both asiaRate strings have setters, so a caller can replace them after the object
 * is filled.
 */
package com.yb.ballworld.baselib.api.data;

import com.yb.ballworld.baselib.data.response.MatchScheduleTodayStatsResponseItemBean;

import java.io.Serializable;

public class ScheduleMatch implements Serializable {
    private String asiaRate2ndStr;
    private String asiaRateStr;
    private String startDate;
    /**
     * Kept as a raw long next to the startDate and startTime strings; nothing here keeps the
     * strings in step with it.
     */
    private long matchTime;
    private String startTime;
    private String leagueName;
    /**
     * The match id is a String here, unlike the int id in NotifyItemChangedEvent, so matching the
     * two needs a conversion.
     */
    private String matchId;
    private int status;
    private String hostTeamName;
    private String guestTeamName;
    /**
     * Scores are Strings, so a match without a score may hold null instead of 0; parse before
     * doing arithmetic.
     */
    private String hostTeamScore;
    private String guestTeamScore;
    private String hostHalfScore;
    private String guestHalfScore;
    /** 足球的红黄牌与角球数 */
    private MatchScheduleTodayStatsResponseItemBean penalty;

    public String getAsiaRate2ndStr() {
        return asiaRate2ndStr;
    }

    public String getAsiaRateStr() {
        return asiaRateStr;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public long getMatchTime() {
        return matchTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getLeagueName() {
        return leagueName;
    }

    /**
     * Overwrites the received rate text in place; every holder of this same object sees the new
     * value.
     */
    public void setAsiaRate2ndStr(String asiaRate2ndStr) {
        this.asiaRate2ndStr = asiaRate2ndStr;
    }

    public void setAsiaRateStr(String asiaRateStr) {
        this.asiaRateStr = asiaRateStr;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getMatchId() {
        return matchId;
    }

    /** 1 未开始，2 进行中，3 完场 */
    public int getStatus() {
        return status;
    }

    public String getHostTeamName() {
        return hostTeamName;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public String getHostTeamScore() {
        return hostTeamScore;
    }

    public String getGuestTeamScore() {
        return guestTeamScore;
    }

    public String getHostHalfScore() {
        return hostHalfScore;
    }

    public String getGuestHalfScore() {
        return guestHalfScore;
    }

    public MatchScheduleTodayStatsResponseItemBean getPenalty() {
        return penalty;
    }
}
