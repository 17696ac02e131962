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
