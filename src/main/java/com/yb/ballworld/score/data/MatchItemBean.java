package com.yb.ballworld.score.data;

import java.io.Serializable;

public class MatchItemBean implements Serializable {
    public String leagueName;
    public String seasonId;
    public long matchTime;
    public int sportId;
    public int matchId;
    public long timePlayed;
    public int matchStatus;
    public int matchStatusCode;
    private String roomId;
    private String liveFlvUrl;
    private String liveM3u8Url;
    private String guestTeamName;
    private String hostTeamName;
    private boolean matchLiving;
    private String hostTeamLogo;
    private String hostTeamName2;
    private String hostTeamLogo2;
    private String guestTeamLogo;
    private String guestTeamName2;
    private String guestTeamLogo2;
    private int periodType;
    private String leagueId;
    private String asiaRate;
    private String hostTeamId;
    private String guestTeamId;
    private String trendAnim;
    private int hasAnchor;
    private String hasLineup;
    private String hasPlayerStat;
    private int focus;
    private int updateTimestamp;
    private int timeRunning;

    public String getRoomId() {
        return roomId;
    }

    public int getSportId() {
        return sportId;
    }

    public long getMatchTime() {
        return matchTime;
    }

    public String getLiveFlvUrl() {
        return liveFlvUrl;
    }

    public String getLiveM3u8Url() {
        return liveM3u8Url;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public String getHostTeamName() {
        return hostTeamName;
    }

    public boolean isMatchLiving() {
        return matchLiving;
    }

    public int getMatchStatus() {
        return matchStatus;
    }

    public int getMatchId() {
        return matchId;
    }

    public String getHostTeamLogo() {
        return hostTeamLogo;
    }

    public String getHostTeamName2() {
        return hostTeamName2;
    }

    public String getHostTeamLogo2() {
        return hostTeamLogo2;
    }

    public String getGuestTeamLogo() {
        return guestTeamLogo;
    }

    public String getGuestTeamName2() {
        return guestTeamName2;
    }

    public String getGuestTeamLogo2() {
        return guestTeamLogo2;
    }

    public int getPeriodType() {
        return periodType;
    }

    public int getMatchStatusCode() {
        return matchStatusCode;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getAsiaRate() {
        return asiaRate;
    }

    public String getHostTeamId() {
        return hostTeamId;
    }

    public String getGuestTeamId() {
        return guestTeamId;
    }

    public String getTrendAnim() {
        return trendAnim;
    }

    public int getHasAnchor() {
        return hasAnchor;
    }

    public String getHasLineup() {
        return hasLineup;
    }

    public String getHasPlayerStat() {
        return hasPlayerStat;
    }

    public void setFocus(int focus) {
        this.focus = focus;
    }

    public int getUpdateTimestamp() {
        return updateTimestamp;
    }

    public void setMatchTime(long matchTime) {
        this.matchTime = matchTime;
    }

    public void setTimePlayed(long timePlayed) {
        this.timePlayed = timePlayed;
    }

    public void setTimeRunning(int timeRunning) {
        this.timeRunning = timeRunning;
    }
}
