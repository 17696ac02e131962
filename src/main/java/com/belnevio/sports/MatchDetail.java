/*
 * Serializable value holder pairing a match id with both teams' full names, with an empty
 * constructor and one that sets all three fields.
 */
package com.belnevio.sports;

import java.io.Serializable;

/**
 * 一场比赛在本地保存的资料（主客队全名），搜索结果借它补上全名。
 */
public class MatchDetail implements Serializable {
    /**
     * Public unlike the name fields, so it can be written directly as well as read through
     * getMatchId.
     */
    public int matchId;
    private String hostTeamFullName;
    private String guestTeamFullName;

    public MatchDetail() {
    }

    public MatchDetail(int matchId, String hostTeamFullName, String guestTeamFullName) {
        this.matchId = matchId;
        this.hostTeamFullName = hostTeamFullName;
        this.guestTeamFullName = guestTeamFullName;
    }

    public int getMatchId() {
        return matchId;
    }

    public String getHostTeamFullName() {
        return hostTeamFullName;
    }

    public String getGuestTeamFullName() {
        return guestTeamFullName;
    }
}
