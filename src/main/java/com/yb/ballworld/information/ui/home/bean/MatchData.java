/*
 * Read-only data for one match in a topic block: ids, league, time, the status code with its text,
 * and the name, logo and score of both the host and guest teams. Scores, ids and flags are
 * primitive ints, so an unset value reads as 0, not null, and an unset score looks the same as a
 * real score of 0.
 */
package com.yb.ballworld.information.ui.home.bean;

/**
 * 专题里的比赛
 */
public class MatchData {
    private int matchId;
    private int sportId;
    private String leagueName;
    private String matchTime;
    private int matchStatus;
    private String matchStatusDesc;
    private String hostTeamName;
    private String hostTeamLogo;
    private int hostTeamScore;
    private String guestTeamName;
    private String guestTeamLogo;
    private int guestTeamScore;
    private int hasLive;
    private int lmtMode;

    public int getMatchId() {
        return matchId;
    }

    public int getSportId() {
        return sportId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public int getMatchStatus() {
        return matchStatus;
    }

    public String getMatchStatusDesc() {
        return matchStatusDesc;
    }

    public String getHostTeamName() {
        return hostTeamName;
    }

    public String getHostTeamLogo() {
        return hostTeamLogo;
    }

    public int getHostTeamScore() {
        return hostTeamScore;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public String getGuestTeamLogo() {
        return guestTeamLogo;
    }

    public int getGuestTeamScore() {
        return guestTeamScore;
    }

    public int getHasLive() {
        return hasLive;
    }

    public int getLmtMode() {
        return lmtMode;
    }
}
