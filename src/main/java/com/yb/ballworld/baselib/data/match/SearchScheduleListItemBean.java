/*
 * Holds one match row for search results, mostly as private fields read through getters. The
 * second constructor copies a match record whose numbers arrive as strings. It turns each one
 * through toInt or Long.parseLong, so missing or bad text becomes 0 instead of an exception.
 * Fields that record does not supply, such as odds, animUrl, focus and timePlayed, keep their
 * defaults: null for references and 0 for numbers.
 */
package com.yb.ballworld.baselib.data.match;

import java.io.Serializable;

public class SearchScheduleListItemBean implements Serializable {
    public Integer matchId;
    public int sportType;
    public String hostTeamFullName;
    public String guestTeamFullName;
    private String animUrl;
    private long matchTime;
    private String homeTeamName;
    private String awayTeamName;
    private Integer homeTeamScore;
    private Integer awayTeamScore;
    private int status;
    private int statusCode;
    private String roundType;
    private int ishot;
    private String hostTeamLogo;
    private String guestTeamLogo;
    private int hasTips;
    private int hasProphecy;
    private String anchorLogo;
    private String hasLive;
    private String leagueName;
    private String leagueLevelColor;
    private String jcRound;
    private int focus;
    private String odds;
    private long timePlayed;
    private String leagueColor;

    /**
     * Leaves every field at its default, so matchId, the scores and all strings are null and the
     * primitives are 0.
     */
    public SearchScheduleListItemBean() {
    }

    /** 搜索结果里的一场比赛（主播页的比赛信息，数字以文字给出） */
    public SearchScheduleListItemBean(com.yb.ballworld.baselib.data.live.data.anchor.entity.MatchInfo info) {
        // info must not be null, since its getters are called at once. On this path the boxed
        // matchId and scores are never null, because toInt maps missing text to 0.
        this.matchId = toInt(info.getMatchId());
        this.sportType = toInt(info.getSportType());
        // The same host and guest names fill both the full-name fields and the home/away name
        // fields, so the two pairs start out equal.
        this.hostTeamFullName = info.getHostTeamName();
        this.guestTeamFullName = info.getGuestTeamName();
        this.homeTeamName = info.getHostTeamName();
        this.awayTeamName = info.getGuestTeamName();
        this.hostTeamLogo = info.getHostTeamLogo();
        this.guestTeamLogo = info.getGuestTeamLogo();
        this.homeTeamScore = toInt(info.getHostTeamScore());
        this.awayTeamScore = toInt(info.getGuestTeamScore());
        this.status = toInt(info.getStatus());
        this.statusCode = toInt(info.getStatusCode());
        this.leagueName = info.getLeagueName();
        try {
            // Parsed as long rather than through toInt, so a value such as "9999999999" that would
            // overflow int still parses here; null, blank or non-numeric text leaves matchTime at
            // 0.
            this.matchTime = info.getMatchTime() == null ? 0 : Long.parseLong(info.getMatchTime().trim());
        } catch (NumberFormatException e) {
            this.matchTime = 0;
        }
    }

    /**
     * Trims, then parses base 10: " 12 " gives 12, null gives 0, "abc" gives 0, and "3000000000"
     * gives 0 because it is beyond int range and parseInt throws.
     */
    private static int toInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public Integer getMatchId() {
        return matchId;
    }

    public String getAnimUrl() {
        return animUrl;
    }

    public long getMatchTime() {
        return matchTime;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public Integer getHomeTeamScore() {
        return homeTeamScore;
    }

    public Integer getAwayTeamScore() {
        return awayTeamScore;
    }

    public int getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getRoundType() {
        return roundType;
    }

    public int getIshot() {
        return ishot;
    }

    public String getHostTeamLogo() {
        return hostTeamLogo;
    }

    public String getGuestTeamLogo() {
        return guestTeamLogo;
    }

    public int getHasTips() {
        return hasTips;
    }

    public int getHasProphecy() {
        return hasProphecy;
    }

    public String getAnchorLogo() {
        return anchorLogo;
    }

    public String getHasLive() {
        return hasLive;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getLeagueLevelColor() {
        return leagueLevelColor;
    }

    public String getJcRound() {
        return jcRound;
    }

    public int getFocus() {
        return focus;
    }

    public String getOdds() {
        return odds;
    }

    public long getTimePlayed() {
        return timePlayed;
    }

    public String getLeagueColor() {
        return leagueColor;
    }
}
