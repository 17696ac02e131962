/*
 * Holds one match chosen when publishing: ids, league and team names, start time as a string, and
 * integer status and sport id. The class has only getters and assigns no field itself, so unset
 * ints read as 0 and unset strings as null.
 */
package com.yb.ballworld.material.model.entity;

/**
 * 赛事信息：发布有料时选中的比赛（主客队、联赛、开赛时间、状态）。
 */
public class MatchInfoBean implements java.io.Serializable {
    private String matchId;
    private String leagueId;
    private String leagueName;
    private String hostTeamName;
    private String guestTeamName;
    private String matchTime;
    private int status;
    private int sportId;

    public String getMatchId() {
        return matchId;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getHostTeamName() {
        return hostTeamName;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public int getStatus() {
        return status;
    }

    public int getSportId() {
        return sportId;
    }
}
